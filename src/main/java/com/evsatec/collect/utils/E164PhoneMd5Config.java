/*
 * Fixed map: identity id cellno_e164, hash type md5.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class E164PhoneMd5Config extends HashMap {
  {
    put("id", "cellno_e164");
    put("type", "md5");
  }
}
