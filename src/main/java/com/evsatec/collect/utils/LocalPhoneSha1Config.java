/*
 * Fixed map: identity id cellno_without_country_code, hash type sha1.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LocalPhoneSha1Config extends HashMap {
  {
    put("id", "cellno_without_country_code");
    put("type", "sha1");
  }

}
