/*
 * Writable view state: an optional message id and whether the spinner shows.
 */
package com.welravel.myskyapp.viewmodels

interface SplashViewData {
    var messageId: Int?

    var spinnerVisible: Boolean
}
