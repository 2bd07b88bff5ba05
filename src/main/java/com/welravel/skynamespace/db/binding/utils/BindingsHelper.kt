/*
 * Renders a source name and its tag/value pairs as one text line, with entries in ascending tag
 * _id order. The list overload converts to a map first, so a repeated tag keeps only its last
 * value.
 */
package com.welravel.skynamespace.db.binding.utils

import com.welravel.skynamespace.tag.Tag

object BindingsHelper {

        private val tagComparator = Comparator { o1: Tag, o2: Tag ->
            if (o1._id == o2._id) {
                0
            } else {
                if (o1._id > o2._id) {
                    1
                } else {
                    -1
                }
            }
        }


    fun sourceAndIndicesString(source:String,indicesWithLocalValue:List<Pair<Tag,String>>) : String =
            this.sourceMapIndicesString(source,indicesWithLocalValue.toMap())

    fun sourceMapIndicesString(source:String,cacheOfResolvedIndices: Map<Tag,String>): String{
        val builder = StringBuilder()

        builder.append(" source:$source ")

        // Tags with equal _id compare as equal, so the sorted map keeps a single entry for them.
        for (resolved in cacheOfResolvedIndices.toMap().toSortedMap(tagComparator)){
            builder.append(", key: ${resolved.key} value: ${resolved.value} ")
        }
        return builder.toString()
    }
}
