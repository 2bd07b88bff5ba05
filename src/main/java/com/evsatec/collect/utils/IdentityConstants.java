/*
 * Shared constant lists and lookup maps for identity keys. Each map is built once, when the
 * interface is first initialized, and the Arrays.asList lists are fixed-size.
 */
package com.evsatec.collect.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public interface IdentityConstants {

  List plainIdentityKeys = Arrays.asList("email", "loginid");
  List phoneIdentityKeys = Arrays.asList("cellno", "cellno_cc", "cellno_e164");
  HashSet hashableIdentityKeys = new HashSet(Arrays.asList("email", "loginid", "cellno", "cellno_cc", "cellno_e164"));
  HashedIdentityTypes hashedIdentityTypes = new HashedIdentityTypes();
  IdentityKeyMap identityKeyMap = new IdentityKeyMap();
  UserPropertyKeyMap userPropertyKeyMap = new UserPropertyKeyMap();
}
