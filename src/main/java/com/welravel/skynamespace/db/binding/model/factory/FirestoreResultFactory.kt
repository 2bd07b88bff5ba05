/*
 * Holds the shared, replaceable creator, which is the map-based one unless reassigned.
 */
package com.welravel.skynamespace.db.binding.model.factory

object FirestoreResultFactory {

  var creator: FirestoreResultCreator = FirestoreResultFromMap

}
