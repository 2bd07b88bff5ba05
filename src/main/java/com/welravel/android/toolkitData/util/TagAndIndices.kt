/*
 * Holds a nullable tag with a map from tags to string indices, empty by default and serializable.
 */
package com.welravel.android.toolkitData.util

import com.welravel.skynamespace.tag.Tag
import java.io.Serializable

data class TagAndIndices(val tag: Tag?, val indices: HashMap<Tag, String> = HashMap()) : Serializable
