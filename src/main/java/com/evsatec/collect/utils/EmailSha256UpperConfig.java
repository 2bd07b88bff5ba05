/*
 * Fixed map: identity id email, hash type sha256_uppercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class EmailSha256UpperConfig extends HashMap {
  {
    put("id", "email");
    put("type", "sha256_uppercase");
  }

}
