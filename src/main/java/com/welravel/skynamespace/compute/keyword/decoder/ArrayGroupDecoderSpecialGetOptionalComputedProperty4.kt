/*
 * Gson TypeToken subclass recording the nullable Overflow type so it survives erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.Overflow
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty4 : TypeToken<Overflow?>()
