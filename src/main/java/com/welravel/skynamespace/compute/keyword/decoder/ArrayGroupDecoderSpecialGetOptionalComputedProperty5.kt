/*
 * Gson TypeToken subclass that captures the nullable Remainder type at runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.Remainder
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty5 : TypeToken<Remainder?>()
