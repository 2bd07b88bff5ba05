/*
 * Gson TypeToken subclass recording the nullable Remainder type so it survives erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.Remainder
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty6 : TypeToken<Remainder?>()
