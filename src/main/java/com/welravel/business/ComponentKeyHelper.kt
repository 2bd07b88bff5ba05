/*
 * Builds a text key for a Tag from its `_id` and its indices, leaving out the user-id index.
 * Entries are sorted by tag `_id`, so the same indices always give the same key whatever the
 * HashMap's iteration order.
 */
package com.welravel.business

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky

fun Tag.getComponentKey(indices: HashMap<Tag, String>): String {
    val sbComponentKey = StringBuilder()
    sbComponentKey.append( " source:${_id} " )

    val idType = sky.user.id
    val indicesWithoutUser = mutableMapOf<Tag, String>()
    indices.forEach{
        if(it.key!=idType){
            indicesWithoutUser[it.key]=it.value
        }
    }

    // sortedBy is stable and toMap keeps insertion order, so the appended pairs follow ascending
    // `_id`; each key is rendered with the Tag's own string form.
    indicesWithoutUser.toList().sortedBy {
        it.first._id
    }.toMap().forEach {
        sbComponentKey.append( ", key: ${ it.key} value: ${it.value} " )
    }
    return sbComponentKey.toString()
}
