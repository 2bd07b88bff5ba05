/*
 * Fixed map: identity id loginid, hash type sha1_lowercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LoginIdSha1LowerConfig extends HashMap {
  {
    put("id", "loginid");
    put("type", "sha1_lowercase");
  }
}
