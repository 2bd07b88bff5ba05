/*
 * Formats the log line GardenMutations writes for each path and value before it adds the write to
 * the batch.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Path

internal class GardenMutationArgs(
  private val path: Path,
  private val value: Any?
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation arguments $path, $value"
  }
}
