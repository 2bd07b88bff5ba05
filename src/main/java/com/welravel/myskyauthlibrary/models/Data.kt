/*
 * Wraps exactly one SirenFormError under the property name error.
 */
package com.welravel.myskyauthlibrary.models

data class Data(val error: SirenFormError)
