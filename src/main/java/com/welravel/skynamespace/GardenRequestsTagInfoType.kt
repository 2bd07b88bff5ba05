/*
 * Gson type token that carries the TagInfo type, used where the generic type must be given at
 * runtime.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.reflect.TypeToken

class GardenRequestsTagInfoType : TypeToken<TagInfo>() {}
