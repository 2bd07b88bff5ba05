/*
 * Ordered map that normalizes short and long identity keys to canonical long names. Both cellno_cc
 * and cellno_raw resolve to cellno_with_country_code.
 */
package com.evsatec.collect.utils;

import java.util.LinkedHashMap;

public final class IdentityKeyMap extends LinkedHashMap {
  {
    put("email", "email");
    put("cellno", "cellno_without_country_code");
    put("cellno_cc", "cellno_with_country_code");
    put("cellno_raw", "cellno_with_country_code");
    put("cellno_e164", "cellno_e164");
    put("cellno_without_country_code", "cellno_without_country_code");
    put("cellno_with_country_code", "cellno_with_country_code");
    put("loginid", "loginid");
  }
}
