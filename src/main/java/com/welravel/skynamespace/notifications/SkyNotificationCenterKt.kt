/*
 * Holds a package-level constant, NOTIFICATION_THREAD_POOL_SIZE, set to 10.
 */
package com.welravel.skynamespace.notifications

const val NOTIFICATION_THREAD_POOL_SIZE = 10
