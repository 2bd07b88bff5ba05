/*
 * Fixed map: identity id loginid, hash type md5_lowercase.
 */
package com.evsatec.collect.utils;

import java.util.HashMap;

public final class LoginIdMd5LowerConfig extends HashMap {
  {
    put("id", "loginid");
    put("type", "md5_lowercase");
  }

}
