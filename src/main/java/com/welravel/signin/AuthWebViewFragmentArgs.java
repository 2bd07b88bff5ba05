/*
 * Holds the five navigation arguments of the auth web view screen in one untyped map keyed by the
 * same strings the Bundle uses, and converts between that map and a Bundle. fromBundle reads a
 * received Bundle, fills defaults for absent optional keys and rejects a missing or null web_url.
 * toBundle writes the map back out. Builder assembles the map for a new instance, either from a
 * URL or from a copy of an existing instance. The typed getters cast map values back, so each key
 * must only ever hold its declared type.
 */
package com.welravel.signin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welravel.myskyauthlibrary.models.AuthTokens;

import java.io.Serializable;
import java.util.HashMap;

public class AuthWebViewFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key strings. Values are Boolean, String or AuthTokens, and the three
   * optional ones may be null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which stores every key itself.
   */
  private AuthWebViewFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so Builder setters called later do not change an instance
   * already built.
   */
  private AuthWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AuthWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthWebViewFragmentArgs __result = new AuthWebViewFragmentArgs();
    // Setting this class's loader lets the Bundle resolve the app's own classes when a Parcelable
    // or Serializable AuthTokens is read back under authTokens.
    bundle.setClassLoader(AuthWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("show_alert")) {
      boolean showAlert;
      showAlert = bundle.getBoolean("show_alert");
      __result.arguments.put("show_alert", showAlert);
    } else {
      // An absent show_alert falls back to false, so getShowAlert never unboxes null on an
      // instance built here.
      __result.arguments.put("show_alert", false);
    }
    if (bundle.containsKey("web_url")) {
      String webUrl;
      webUrl = bundle.getString("web_url");
      // A key that is present but mapped to null is rejected the same way as a missing key, which
      // keeps getWebUrl non-null.
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("web_url", webUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"web_url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("skyCEsidmesso01")) {
      String skyCEsidmesso01;
      skyCEsidmesso01 = bundle.getString("skyCEsidmesso01");
      __result.arguments.put("skyCEsidmesso01", skyCEsidmesso01);
    } else {
      // Optional strings default to null. Storing the key anyway gives every instance from
      // fromBundle the same key set, and equals compares key presence.
      __result.arguments.put("skyCEsidmesso01", null);
    }
    if (bundle.containsKey("skySSO")) {
      String skySSO;
      skySSO = bundle.getString("skySSO");
      __result.arguments.put("skySSO", skySSO);
    } else {
      __result.arguments.put("skySSO", null);
    }
    if (bundle.containsKey("authTokens")) {
      AuthTokens authTokens;
      // This test runs on the AuthTokens class, not on the stored object. When it passes, the raw
      // get result is cast, so a value of another type would throw ClassCastException here.
      if (Parcelable.class.isAssignableFrom(AuthTokens.class) || Serializable.class.isAssignableFrom(AuthTokens.class)) {
        authTokens = (AuthTokens) bundle.get("authTokens");
      } else {
        throw new UnsupportedOperationException(AuthTokens.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("authTokens", authTokens);
    } else {
      __result.arguments.put("authTokens", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AuthTokens getAuthTokens() {
    // Returns null both when null tokens were passed and when the key is absent.
    return (AuthTokens) arguments.get("authTokens");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowAlert() {
    // Unboxes the stored Boolean, so it needs show_alert to be present in the map; fromBundle
    // guarantees that by always storing a default.
    return (boolean) arguments.get("show_alert");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSkyCEsidmesso01() {
    return (String) arguments.get("skyCEsidmesso01");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSkySSO() {
    return (String) arguments.get("skySSO");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebUrl() {
    // Non-null for instances from fromBundle or from a Builder, because both reject a null URL.
    return (String) arguments.get("web_url");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthWebViewFragmentArgs that = (AuthWebViewFragmentArgs) object;
    // Key presence is checked before each value, so an absent key and a key mapped to null count
    // as different.
    if (arguments.containsKey("show_alert") != that.arguments.containsKey("show_alert")) {
      return false;
    }
    if (getShowAlert() != that.getShowAlert()) {
      return false;
    }
    if (arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
      return false;
    }
    if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
      return false;
    }
    if (arguments.containsKey("skyCEsidmesso01") != that.arguments.containsKey("skyCEsidmesso01")) {
      return false;
    }
    if (getSkyCEsidmesso01() != null ? !getSkyCEsidmesso01().equals(that.getSkyCEsidmesso01()) : that.getSkyCEsidmesso01() != null) {
      return false;
    }
    if (arguments.containsKey("skySSO") != that.arguments.containsKey("skySSO")) {
      return false;
    }
    if (getSkySSO() != null ? !getSkySSO().equals(that.getSkySSO()) : that.getSkySSO() != null) {
      return false;
    }
    if (arguments.containsKey("authTokens") != that.arguments.containsKey("authTokens")) {
      return false;
    }
    // Tokens match only as far as AuthTokens' own equals allows.
    if (getAuthTokens() != null ? !getAuthTokens().equals(that.getAuthTokens()) : that.getAuthTokens() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() { 
    // Folds each field into a running total with multiplier 31, in the same order as equals. For
    // example, showAlert true with every other field null gives 32, then 992, 30752, 953312 and
    // 29552672.
    int result = 1;
    result = 31 * result + (getShowAlert() ? 1 : 0);
    result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
    result = 31 * result + (getSkyCEsidmesso01() != null ? getSkyCEsidmesso01().hashCode() : 0);
    result = 31 * result + (getSkySSO() != null ? getSkySSO().hashCode() : 0);
    result = 31 * result + (getAuthTokens() != null ? getAuthTokens().hashCode() : 0);
    return result;
  }

  @NonNull
  public Bundle toBundle() {
    // Writes the same keys fromBundle reads, so feeding the result back through fromBundle
    // rebuilds an instance with the same values when web_url is set.
    Bundle __result = new Bundle();
    if (arguments.containsKey("show_alert")) {
      boolean showAlert = (boolean) arguments.get("show_alert");
      __result.putBoolean("show_alert", showAlert);
    } else {
      __result.putBoolean("show_alert", false);
    }
    // web_url has no default, so it is written only when set, and a Bundle without it would be
    // rejected by fromBundle.
    if (arguments.containsKey("web_url")) {
      String webUrl = (String) arguments.get("web_url");
      __result.putString("web_url", webUrl);
    }
    if (arguments.containsKey("skyCEsidmesso01")) {
      String skyCEsidmesso01 = (String) arguments.get("skyCEsidmesso01");
      __result.putString("skyCEsidmesso01", skyCEsidmesso01);
    } else {
      __result.putString("skyCEsidmesso01", null);
    }
    if (arguments.containsKey("skySSO")) {
      String skySSO = (String) arguments.get("skySSO");
      __result.putString("skySSO", skySSO);
    } else {
      __result.putString("skySSO", null);
    }
    if (arguments.containsKey("authTokens")) {
      AuthTokens authTokens = (AuthTokens) arguments.get("authTokens");
      // A null AuthTokens takes this branch whatever interface the class implements, storing a
      // null entry. A non-null value goes to putParcelable first if the class is Parcelable,
      // otherwise to putSerializable.
      if (Parcelable.class.isAssignableFrom(AuthTokens.class) || authTokens == null) {
        __result.putParcelable("authTokens", (Parcelable) Parcelable.class.cast(authTokens));
      } else if (Serializable.class.isAssignableFrom(AuthTokens.class)) {
        __result.putSerializable("authTokens", (Serializable) Serializable.class.cast(authTokens));
      } else {
        throw new UnsupportedOperationException(AuthTokens.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent tokens still write the key with a null value, matching the null default in
      // fromBundle.
      __result.putSerializable("authTokens", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "AuthWebViewFragmentArgs{"
        + "showAlert=" + getShowAlert()
        + ", webUrl=" + getWebUrl()
        + ", skyCEsidmesso01=" + getSkyCEsidmesso01()
        + ", skySSO=" + getSkySSO()
        + ", authTokens=" + getAuthTokens()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble an instance. Each setter replaces one entry and returns
   * this for chaining, and build takes a copy of the current map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so only the changed fields need setting.
     */
    public Builder(AuthWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only web_url is stored. The other keys stay absent until their setters are called.
     */
    public Builder(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
    }

    @NonNull
    public AuthWebViewFragmentArgs build() {
      AuthWebViewFragmentArgs result = new AuthWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthTokens(@Nullable AuthTokens authTokens) {
      this.arguments.put("authTokens", authTokens);
      return this;
    }

    @NonNull
    public Builder setShowAlert(boolean showAlert) {
      this.arguments.put("show_alert", showAlert);
      return this;
    }

    @NonNull
    public Builder setSkyCEsidmesso01(@Nullable String skyCEsidmesso01) {
      this.arguments.put("skyCEsidmesso01", skyCEsidmesso01);
      return this;
    }

    @NonNull
    public Builder setSkySSO(@Nullable String skySSO) {
      this.arguments.put("skySSO", skySSO);
      return this;
    }

    @NonNull
    public Builder setWebUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AuthTokens getAuthTokens() {
      return (AuthTokens) arguments.get("authTokens");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAlert() {
      // Requires show_alert to have been set on this Builder or copied from an instance, because
      // an unset key unboxes null and throws NullPointerException.
      return (boolean) arguments.get("show_alert");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSkyCEsidmesso01() {
      return (String) arguments.get("skyCEsidmesso01");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSkySSO() {
      return (String) arguments.get("skySSO");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("web_url");
    }
  }
}
