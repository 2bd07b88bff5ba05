/*
 * Supplies a fixed log message reporting that the grammar is empty.
 */
package com.welravel.skynamespace

internal object GardenGrammarEmpty : () -> String {
  override fun invoke(): String {
    return "Grammar is empty!!"
  }
}
