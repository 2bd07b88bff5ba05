/*
 * Declares one property through which implementers supply an Intent.
 */
package com.welravel.authentication.di

import android.content.Intent

interface AuthenticatorIntentProvider {
    val intent: Intent
}
