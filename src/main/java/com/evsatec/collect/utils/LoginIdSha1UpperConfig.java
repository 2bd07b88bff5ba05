/*
 * Fixed map: identity id loginid, hash type sha1_uppercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LoginIdSha1UpperConfig extends HashMap {
  {
    put("id", "loginid");
    put("type", "sha1_uppercase");
  }
}
