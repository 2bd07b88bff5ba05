/*
 * Declares removing a subject, by key, once nothing observes it.
 */
package com.welravel.business

interface ItemCleaner {
    fun removeSubjectIfNotObserved(subjectDataPickerKey: String)
}
