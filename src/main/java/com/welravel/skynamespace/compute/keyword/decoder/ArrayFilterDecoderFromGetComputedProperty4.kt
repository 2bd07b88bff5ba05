/*
 * Gson TypeToken subclass that records the nullable Boolean type for runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.google.gson.reflect.TypeToken

class ArrayFilterDecoderFromGetComputedProperty4 : TypeToken<Boolean?>()
