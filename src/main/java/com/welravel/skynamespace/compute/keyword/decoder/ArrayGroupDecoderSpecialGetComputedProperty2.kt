/*
 * Gson TypeToken subclass recording the nullable AnyStoredData type so it survives erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetComputedProperty2 : TypeToken<AnyStoredData?>()
