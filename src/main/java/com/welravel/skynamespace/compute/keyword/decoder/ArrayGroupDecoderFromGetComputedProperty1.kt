/*
 * Subclassing Gson's TypeToken keeps the nullable type DecodableList<AnyStoredData?>? readable at
 * runtime despite erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderFromGetComputedProperty1 : TypeToken<DecodableList<AnyStoredData?>?>()
