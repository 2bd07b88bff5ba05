/*
 * Gson TypeToken subclass capturing the nullable Boolean type at runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.google.gson.reflect.TypeToken

class ArrayFilterDecoderFromGetComputedProperty3 : TypeToken<Boolean?>()
