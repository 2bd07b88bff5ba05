/*
 * Formats the log line written just before GardenMutations commits its write batch.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.db.firestore.SkyFirestore

internal class GardenMutationCommit(
  private val batch: SkyFirestore.WriteBatch
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation about to commit $batch"
  }
}
