package com.welravel.skynamespace

import com.welravel.skynamespace.tag.DeclaredDescendantMultipleOptionsPolicy
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

import java.util.NoSuchElementException

object GardenActions {

    /**
     * A [sky.Key] may provide multiple action options, one of which will be selected to perform with data
     */
    val policy = DeclaredDescendantMultipleOptionsPolicy.Priority { key, keys ->
        keys.find {
            // Only a request-function option is selectable; any other set of options throws
            // NoSuchElementException.
            it.isOf(sky.ui.type.action.then.request.function)
        }
                ?: throw NoSuchElementException("Multiple action options breaks priority policy for $key - found: $keys")
    }

    /**
     * Map key under which an emit option sits in the action's then data.
     */
    val EMIT_KEY = sky.ui.type.action.then.emit().name

}
