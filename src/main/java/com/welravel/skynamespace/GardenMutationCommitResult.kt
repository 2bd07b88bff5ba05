/*
 * Runs when a mutation batch commit finishes. It logs the error, then passes it with the garden's
 * state and center to the ByMutation handler, if there is one.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.session.ByMutation

internal class GardenMutationCommitResult(
  private val outer: GardenMutations,
  private val mutation: ByMutation?
) : (Exception?) -> Unit {
  override fun invoke(e: Exception?) {
    outer.garden.info(GardenMutationBatchError(e))
    mutation?.handle(e, outer.garden.state, outer.garden.center)
  }

}
