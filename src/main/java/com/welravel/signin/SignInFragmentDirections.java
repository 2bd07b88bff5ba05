/*
 * Offers the sign-in screen two actions: opening the auth web view with a required URL through the
 * graph-wide action, and an argument-free move to the tutorial.
 */
package com.welravel.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.NavToAuthWebview navToAuthWebview(@NonNull String webUrl) {
    return NavigationGraphDirections.navToAuthWebview(webUrl);
  }

  @NonNull
  public static NavDirections navToTutorial() {
    return new ActionOnlyNavDirections(R.id.nav_to_tutorial);
  }
}
