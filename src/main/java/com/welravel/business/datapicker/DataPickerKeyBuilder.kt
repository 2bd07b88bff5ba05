package com.welravel.business.datapicker

import com.welravel.skynamespace.db.binding.utils.BindingsHelper
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky

import java.util.HashMap

/** Builds keys used to distinguish each subject data picker */
object DataPickerKeyBuilder {

    /**
     * Builds a key that is composed of the tag id and the indices. The indices are encoded in 'indices'.
     *
     * @param tag the tag associated with the data
     * @param indices the map of indices whose keys and values represent the 'sourceId' and 'sourceIndex'
     * @return subjectDataPickerKey the key identifying the instance of the SubjectDataPicker
     */
    fun getSubjectDataPickerKey(
        tag: Tag,
        indices: HashMap<Tag, String>
    ): String {
        // Leave out the entry for the 'user.id' tag
        val reduced = mutableMapOf<Tag, String>().apply {
            // Entries are compared by tag id rather than by tag object, so any tag whose id
            // matches the user id tag is dropped, leaving a key that is the same for every user.
            indices.forEach { (indexTag, id) ->
                if (indexTag._id != sky.user.id._id) {
                    put(indexTag, id)
                }
            }
        }
        // An empty reduced map still yields a key, built from the tag id alone.
        return BindingsHelper.sourceMapIndicesString(tag._id, reduced)
    }
}
