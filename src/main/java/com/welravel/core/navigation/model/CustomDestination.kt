/*
 * Lists the custom destinations a namespace can map to; it holds a single value, LICENSES.
 */
package com.welravel.core.navigation.model

enum class CustomDestination {
  LICENSES
}
