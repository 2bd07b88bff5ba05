/*
 * Defines how raw values become a FirestoreValue tree: implementations supply from, and
 * elementFrom wraps one leaf value, attaching one Interpolation for each tag SkyTagFinder finds
 * when that leaf is a String.
 */
package com.welravel.skynamespace.db.binding.model.factory

import com.welravel.skynamespace.db.binding.SkyTagFinder
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.Interpolation

const val DEFAULT_KEY = "default"
/**
 * The root path is empty, so first-level keys get paths like "name" with no leading dot.
 */
const val FIRESTORE_VALUE_ROOT_ITEM = ""
const val RETURNS_KEY = "{returns}"

interface FirestoreResultCreator {

  fun from(value: Any, parent: FirestoreValue? = null): FirestoreValue

  fun elementFrom(
    element: Any,
    path: String,
    parent: FirestoreValue? = null
  ): FirestoreResultElement {
    val firestoreResultElement = FirestoreResultElement(element, path, parent)
    if (element is String) {
      val tags: List<String> = SkyTagFinder.findTags(element)
      firestoreResultElement.interpolations =
        tags.map { tag -> Interpolation(tag, path, firestoreResultElement) }
    }
    return firestoreResultElement
  }

}
