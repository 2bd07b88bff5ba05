/*
 * Fixed map: identity id cellno_without_country_code, hash type sha256.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LocalPhoneSha256Config extends HashMap {
  {
    put("id", "cellno_without_country_code");
    put("type", "sha256");
  }

}
