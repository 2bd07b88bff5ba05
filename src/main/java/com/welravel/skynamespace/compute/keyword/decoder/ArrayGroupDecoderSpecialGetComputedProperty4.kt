/*
 * Gson TypeToken subclass that keeps DecodableList<Int?>? with its element type available at
 * runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetComputedProperty4 : TypeToken<DecodableList<Int?>?>()
