/*
 * Lists the navigation actions from the auth web view screen: the graph-wide web view action,
 * delegated so it carries its arguments, and two argument-free actions identified only by their
 * resource ids.
 */
package com.welravel.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AuthWebViewFragmentDirections {
  private AuthWebViewFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.NavToAuthWebview navToAuthWebview(@NonNull String webUrl) {
    return NavigationGraphDirections.navToAuthWebview(webUrl);
  }

  @NonNull
  public static NavDirections navToTutorial() {
    return new ActionOnlyNavDirections(R.id.nav_to_tutorial);
  }

  @NonNull
  public static NavDirections navToSignIn() {
    return new ActionOnlyNavDirections(R.id.nav_to_sign_in);
  }
}
