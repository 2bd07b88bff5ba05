/*
 * Holds a user's first name, which may be null.
 */
package com.welravel.myskyauthlibrary.models

data class User(val firstname: String?)
