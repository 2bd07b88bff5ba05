/*
 * Subclasses TypeToken with Any, so the token's captured type is Any.
 */
package com.welravel.skynamespace.compute

import com.google.gson.reflect.TypeToken

class MapValueToTypeInlinedTypeOf1 : TypeToken<Any>()
