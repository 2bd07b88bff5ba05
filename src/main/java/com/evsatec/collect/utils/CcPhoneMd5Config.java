/*
 * Fixed map: identity id cellno_with_country_code, hash type md5.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class CcPhoneMd5Config extends HashMap {
  {
    put("id", "cellno_with_country_code");
    put("type", "md5");
  }

}
