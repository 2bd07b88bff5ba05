/*
 * Fixed map: identity id email, hash type md5_lowercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class EmailMd5LowerConfig extends HashMap {
  {
    put("id", "email");
    put("type", "md5_lowercase");
  }

}
