/*
 * Fixed map: identity id email, hash type sha1_lowercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class EmailSha1LowerConfig extends HashMap {
  {
    put("id", "email");
    put("type", "sha1_lowercase");
  }

}
