/*
 * Fixed map: identity id cellno_e164, hash type sha1.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class E164PhoneSha1Config extends HashMap {
  {
    put("id", "cellno_e164");
    put("type", "sha1");
  }
}
