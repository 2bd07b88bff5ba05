/*
 * Contract for classes that hold a settable Navigator and register and unregister an action
 * listener.
 */
package com.welravel.core.navigation.resolvers

import com.welravel.core.navigation.delegate.Navigator

interface NamespaceNavigation {
  var navigator: Navigator
  fun registerActionListener()
  fun unRegisterActionListener()
}
