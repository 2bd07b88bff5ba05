/*
 * Gson TypeToken subclass whose superclass signature keeps DecodableList<AnyStoredData?>?
 * available at runtime after erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.reflect.TypeToken

class ArrayFilterDecoderFromGetComputedProperty2 : TypeToken<DecodableList<AnyStoredData?>?>()
