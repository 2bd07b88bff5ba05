/*
 * Gson TypeToken subclass capturing DecodableList<Int?>? so its element type survives erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetComputedProperty3 : TypeToken<DecodableList<Int?>?>()
