/*
 * Pairs a tag with tag-keyed string indices (empty by default) and a Gson type token for T.
 */
package com.welravel.myskyapp.firestore.model

import com.welravel.skynamespace.tag.Tag
import com.google.gson.reflect.TypeToken
import java.util.HashMap

data class BindId<T>(val tag: Tag, val indices: HashMap<Tag, String> = HashMap(), val dtoToken: TypeToken<T>)
