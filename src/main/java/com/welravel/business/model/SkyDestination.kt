/*
 * Enumerates named navigation destinations, such as sign-in, tutorial, dialogs, external URLs and
 * articles.
 */
package com.welravel.business.model

enum class SkyDestination {
    HOME_PLAIN,
    LANDING,
    APP_ENTRY_ACTIVITY,
    SIGN_IN,
    TUTORIAL,
    AUTH_WEBVIEW,
    HOME_HUB_ACTIVITY,
    CLOSE,
    EXTERNAL_INTENT_CALL,
    EXTERNAL_URL,
    ARTICLE_HERO,
    ARTICLE_PLAIN,
    DIALOG,
    MESSAGE_CENTER,
    TEST_FRAGMENT
}
