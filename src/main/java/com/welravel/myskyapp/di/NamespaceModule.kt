package com.welravel.myskyapp.di

/**
 * Hardcoded false, so every dev-only branch keyed on it stays off.
 */
fun isDevBuild(): Boolean = false
