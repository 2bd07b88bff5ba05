/*
 * Formats a log line for a read from state at a path.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Path

internal class GardenGetFromState(
  private val path: Path
) : () -> String {
  override fun invoke(): String {
    return "getFrom: state $path"
  }
}
