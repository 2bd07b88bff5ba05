/*
 * Exposes the auth web view action for this destination by forwarding urlKey to
 * NavigationGraphDirections and returning its result.
 */
package com.welravel.myskyapp.hub;

import androidx.annotation.NonNull;

import com.welravel.signin.NavigationGraphDirections;

public class ArticlePlainFragmentDirections {
  private ArticlePlainFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.NavToAuthWebview navToAuthWebview(@NonNull String urlKey) {
    return NavigationGraphDirections.navToAuthWebview(urlKey);
  }
}
