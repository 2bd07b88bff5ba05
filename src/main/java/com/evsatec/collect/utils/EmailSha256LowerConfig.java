/*
 * Fixed map: identity id email, hash type sha256_lowercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class EmailSha256LowerConfig extends HashMap {
  {
    put("id", "email");
    put("type", "sha256_lowercase");
  }

}
