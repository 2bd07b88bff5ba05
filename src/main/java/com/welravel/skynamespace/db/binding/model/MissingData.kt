package com.welravel.skynamespace.db.binding.model

import com.google.gson.reflect.TypeToken

/**
 * Value to notify the plugin consumer that the binding data was not found in the firestore DB
 */
data class MissingData(val defaultValue: Any? = null) {
    companion object {
        /**
         * An anonymous subclass lets Gson capture the MissingData type at runtime.
         */
        val typeToken: TypeToken<MissingData> = object : TypeToken<MissingData>() {}
    }
}
