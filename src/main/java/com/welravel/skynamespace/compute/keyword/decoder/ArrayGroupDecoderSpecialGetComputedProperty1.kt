/*
 * Gson TypeToken subclass that captures the nullable AnyStoredData type at runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetComputedProperty1 : TypeToken<AnyStoredData?>()
