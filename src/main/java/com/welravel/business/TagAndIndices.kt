package com.welravel.business

import com.welravel.skynamespace.tag.Tag

import java.io.Serializable
import java.util.HashMap

/**
 * Indices are passed as a map with the key to each index being that index's Tag and all other information contained
 * in the index is available as strings for their respective tag.
 *
 * */

data class TagAndIndices(
    val tag: Tag?,
    val indices: HashMap<Tag, String> = HashMap()
) : Serializable
