package com.welravel.core

/**
 * Public notice link; the query string is sent exactly as written here.
 */
const val PRIVACY_URL =
    "https://www.sky.com/help/articles/sky-privacy-and-cookies-notice?adobe_mc=TS%3D1554375486%7CMCMID%3D46887597169448467910763644730940829424%7CMCORGID%3D0ABA4673527831C00A490D45%2540AdobeOrg"
