/*
 * Maps identity keys to user property names. Short and long phone keys share targets, so
 * buildUserProperties can write one name from several inputs, with the result depending on
 * iteration order.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class UserPropertyKeyMap extends HashMap {
  {
    put("email", "user_email");
    put("cellno", "user_cellno_without_country_code");
    put("cellno_cc", "user_cellno_with_country_code");
    put("cellno_raw", "user_cellno_with_country_code");
    put("cellno_e164", "user_cellno_e164");
    put("cellno_without_country_code", "user_cellno_without_country_code");
    put("cellno_with_country_code", "user_cellno_with_country_code");
    put("loginid", "user_loginid");
  }
}
