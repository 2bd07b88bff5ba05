/*
 * Gson TypeToken subclass that captures the nullable Overflow type at runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.Overflow
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty3 : TypeToken<Overflow?>()
