/*
 * Enumerates the kinds of screen navigation can target, from plain and hero pages to dialogs,
 * webviews and sign-in.
 */
package com.welravel.core.navigation.model

enum class Destination {
  PLAIN,
  HERO,
  DIALOG,
  WEBVIEW,
  MESSAGE_CENTER,
  HUB,
  SIGN_IN
}
