/*
 * Fixed map: identity id loginid, hash type sha256_uppercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LoginIdSha256UpperConfig extends HashMap {
  {
    put("id", "loginid");
    put("type", "sha256_uppercase");
  }
}
