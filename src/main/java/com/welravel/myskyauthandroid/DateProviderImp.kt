/*
 * DateProvider that returns a new Date, the current system time, on each call.
 */
package com.welravel.myskyauthandroid

import java.util.Date

class DateProviderImp : DateProvider {
    override fun getDate(): Date {
        return Date()
    }
}
