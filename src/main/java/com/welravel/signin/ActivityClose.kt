/*
 * Contract for implementers: a mutable showDialog flag plus a showCloseDialog action, which
 * implementers must provide.
 */
package com.welravel.signin

public interface ActivityClose {
    var showDialog: Boolean
    fun showCloseDialog()
}
