/*
 * The app states AppStateHandler switches between, starting from STARTING.
 */
package com.welravel.core.appstate

enum class AppState {
    STARTING,
    NAMESPACE_LANGUAGE,
    USER_AUTHENTICATED,
    USER_NOT_AUTHENTICATED,
    READY
}
