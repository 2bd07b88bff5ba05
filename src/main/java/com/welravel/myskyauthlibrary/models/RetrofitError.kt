/*
 * Empty marker interface with no members, which any type may implement.
 */
package com.welravel.myskyauthlibrary.models

interface RetrofitError
