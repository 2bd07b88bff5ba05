/*
 * Abstraction over the current time, so callers can supply their own Date.
 */
package com.welravel.myskyauthandroid

import java.util.Date

interface DateProvider {
    fun getDate(): Date
}
