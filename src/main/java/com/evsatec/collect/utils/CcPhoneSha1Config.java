/*
 * Fixed map: identity id cellno_with_country_code, hash type sha1.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class CcPhoneSha1Config extends HashMap {
  {
    put("id", "cellno_with_country_code");
    put("type", "sha1");
  }
}
