/*
 * Body of the prime authorisation response: a list of action strings.
 */
package com.welravel.myskyauthlibrary.services.models

data class PrimeAuthorisationResult(val actions: List<String>)
