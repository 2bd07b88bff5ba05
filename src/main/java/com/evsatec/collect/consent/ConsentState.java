package com.evsatec.collect.consent;

import java.util.Objects;

/**
 * Null fields mean not yet resolved; parseConsent fills every field.
 */
public final class ConsentState {
  public Boolean resolved = null;
  public Boolean track = null;
  public Boolean identify = null;

  // TCF V2 Consent

  /** True if GDPR is applicable, false other wise */
  public Boolean gdprApplies = null;

  /** Base64url consent string available from CMP */
  public String consentString = "";

  /** Flag resolved by parsing consent string */
  public Boolean vendorConsent = null;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Exact class match, so a subclass never equals a ConsentState.
    if (ConsentState.class != obj.getClass())
      return false;
    ConsentState other = (ConsentState) obj;
    return Objects.equals(resolved, other.resolved)
        && Objects.equals(track, other.track) && Objects.equals(identify, other.identify)
        && Objects.equals(gdprApplies, other.gdprApplies)
        && Objects.equals(consentString, other.consentString)
        && Objects.equals(vendorConsent, other.vendorConsent);
  }

  /**
   * The extra null slot only shifts the hash value; it stays consistent with equals.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(resolved, null, track, identify, gdprApplies, consentString,
        vendorConsent);
  }
}
