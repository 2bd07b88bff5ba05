/*
 * Fixed map: identity id email, hash type md5_uppercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class EmailMd5UpperConfig extends HashMap {
  {
    put("id", "email");
    put("type", "md5_uppercase");
  }

}
