/*
 * Fixed map: identity id cellno_with_country_code, hash type sha256.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class CcPhoneSha256Config extends HashMap {
  {
    put("id", "cellno_with_country_code");
    put("type", "sha256");
  }

}
