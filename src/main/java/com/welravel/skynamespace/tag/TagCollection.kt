/*
 * Holds a template's parent-collection form: the path before the last placeholder, the text after
 * it, and the index keys for that parent path.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.extensions.inspect

class TagCollection(string: String, reminder: String, indices: Array<String>) {
  val string: String
  val reminder: String
  val indices: Array<String>

  init {
    this.string = string
    this.reminder = reminder
    this.indices = indices
  }

  override fun toString(): String {
    return "TagCollection: string: $string, reminder: $reminder, indices: [${indices.asList().inspect()}]"
  }
}
