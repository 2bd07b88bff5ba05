package com.welravel.skynamespace.compute

import com.google.gson.reflect.TypeToken

object HandleObjectTypeOf4 {
    /**
     * Anonymous subclass so the type argument survives erasure and can be handed to Gson.
     */
    val typeOfAny = object : TypeToken<Any>() {}
}
