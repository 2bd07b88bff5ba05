/*
 * Lets an owner drop a stored entry by its string key.
 */
package com.welravel.skynamespace.db.binding

interface RemovalListener {
  fun remove(key: String)
}
