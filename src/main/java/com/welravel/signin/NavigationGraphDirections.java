/*
 * Builds the graph-wide action that opens the auth web view, carrying the same five argument keys
 * that AuthWebViewFragmentArgs.fromBundle reads. navToAuthWebview starts a NavToAuthWebview with
 * the required URL, and the chained setters put optional values into a map. getArguments turns
 * that map into the Bundle handed over together with the action id. equals and hashCode cover the
 * action id as well as the argument values.
 */
package com.welravel.signin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.welravel.myskyauthlibrary.models.AuthTokens;

import java.io.Serializable;
import java.util.HashMap;

public class NavigationGraphDirections {
  private NavigationGraphDirections() {
  }

  @NonNull
  public static NavToAuthWebview navToAuthWebview(@NonNull String webUrl) {
    return new NavToAuthWebview(webUrl);
  }

  /**
   * Setters change this object in place and return it, so every holder of the same instance sees
   * the change.
   */
  public static class NavToAuthWebview implements NavDirections {
    /**
     * Holds only the keys explicitly set. getArguments supplies defaults for the rest.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavToAuthWebview(@NonNull String webUrl) {
      // The @NonNull annotation is not checked at runtime, so this check makes a null URL fail
      // when the action is created rather than when the destination reads its arguments.
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
    }

    @NonNull
    public NavToAuthWebview setShowAlert(boolean showAlert) {
      this.arguments.put("show_alert", showAlert);
      return this;
    }

    @NonNull
    public NavToAuthWebview setWebUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_url", webUrl);
      return this;
    }

    @NonNull
    public NavToAuthWebview setSkyCEsidmesso01(@Nullable String skyCEsidmesso01) {
      this.arguments.put("skyCEsidmesso01", skyCEsidmesso01);
      return this;
    }

    @NonNull
    public NavToAuthWebview setSkySSO(@Nullable String skySSO) {
      this.arguments.put("skySSO", skySSO);
      return this;
    }

    @NonNull
    public NavToAuthWebview setAuthTokens(@Nullable AuthTokens authTokens) {
      this.arguments.put("authTokens", authTokens);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A fresh Bundle is built on each call, so setters called afterwards do not affect a Bundle
      // already returned.
      if (arguments.containsKey("show_alert")) {
        boolean showAlert = (boolean) arguments.get("show_alert");
        __result.putBoolean("show_alert", showAlert);
      } else {
        // An unset show_alert becomes false, the same default AuthWebViewFragmentArgs.fromBundle
        // applies.
        __result.putBoolean("show_alert", false);
      }
      // Always true here, because the constructor stores the URL and setWebUrl rejects null.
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
        // Null tokens go through putParcelable whatever interface AuthTokens implements. Non-null
        // tokens use Parcelable first, then Serializable.
        if (Parcelable.class.isAssignableFrom(AuthTokens.class) || authTokens == null) {
          __result.putParcelable("authTokens", (Parcelable) Parcelable.class.cast(authTokens));
        } else if (Serializable.class.isAssignableFrom(AuthTokens.class)) {
          __result.putSerializable("authTokens", (Serializable) Serializable.class.cast(authTokens));
        } else {
          throw new UnsupportedOperationException(AuthTokens.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset tokens are still written as a null entry, so the key exists in every Bundle this
        // returns.
        __result.putSerializable("authTokens", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id the navigation component resolves to find the target when this object is passed to
      // navigate.
      return R.id.nav_to_auth_webview;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowAlert() {
      // Requires setShowAlert to have been called, because an unset key unboxes null and throws
      // NullPointerException. getArguments writes false for that case instead.
      return (boolean) arguments.get("show_alert");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("web_url");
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
    @Nullable
    public AuthTokens getAuthTokens() {
      return (AuthTokens) arguments.get("authTokens");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavToAuthWebview that = (NavToAuthWebview) object;
      // Presence of each key is compared as well as its value. For example, an action where
      // setSkySSO was called with null differs from one that never called it.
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
      if (getAuthTokens() != null ? !getAuthTokens().equals(that.getAuthTokens()) : that.getAuthTokens() != null) {
        return false;
      }
      // The action id is a constant for this class, so between two NavToAuthWebview objects this
      // check never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() { 
      // Uses the same 31-multiplier fold as AuthWebViewFragmentArgs.hashCode over the five values,
      // with the action id added as a last term, matching what equals compares.
      int result = 1;
      result = 31 * result + (getShowAlert() ? 1 : 0);
      result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
      result = 31 * result + (getSkyCEsidmesso01() != null ? getSkyCEsidmesso01().hashCode() : 0);
      result = 31 * result + (getSkySSO() != null ? getSkySSO().hashCode() : 0);
      result = 31 * result + (getAuthTokens() != null ? getAuthTokens().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and every argument value, printing the tokens through AuthTokens' own
      // toString.
      return "NavToAuthWebview(actionId=" + getActionId() + "){"
          + "showAlert=" + getShowAlert()
          + ", webUrl=" + getWebUrl()
          + ", skyCEsidmesso01=" + getSkyCEsidmesso01()
          + ", skySSO=" + getSkySSO()
          + ", authTokens=" + getAuthTokens()
          + "}";
    }
  }
}
