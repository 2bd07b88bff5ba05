/*
 * Gives the landing screen its navigation actions. The web view action comes from
 * NavigationGraphDirections with a required URL, while the sign-in and tutorial actions carry no
 * arguments and wrap only an action id.
 */
package com.welravel.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LandingScreenFragmentDirections {
  private LandingScreenFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.NavToAuthWebview navToAuthWebview(@NonNull String webUrl) {
    return NavigationGraphDirections.navToAuthWebview(webUrl);
  }

  @NonNull
  public static NavDirections navToSignIn() {
    return new ActionOnlyNavDirections(R.id.nav_to_sign_in);
  }

  @NonNull
  public static NavDirections navToTutorial() {
    return new ActionOnlyNavDirections(R.id.nav_to_tutorial);
  }
}
