/*
 * Finishes a call that GardenCalls started. It logs the error, posts the result data as a string
 * to the response.data descendant of the request key, and then passes the error, the garden's
 * state and its center to the ByCall handler.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.session.ByCall
import com.welravel.skynamespace.tag.descendantAtPath

internal class GardenCallsResult(
  private val outer:GardenCalls,
  private val request: Notification,
  private val byCall: ByCall
) : (SkyFirestore.HttpsCallableResult?, Exception?) -> Unit {
  override fun invoke(httpsCallableResult: SkyFirestore.HttpsCallableResult?, error: Exception?) {
    outer.garden.info(GardenCallsErrorLog(error))

    try {
      // The post runs only when this descendant exists; a null result or null data is posted as an
      // empty string.
      request.key.descendantAtPath("response.data")
        ?.let {
          outer.garden.post(httpsCallableResult?.data?.toString() ?: "", it)
        }
    }
    catch (error : Exception) {
      // A failure while posting is posted itself, and the ByCall handler below still runs.
      outer.garden.post(error)
    }
    byCall.handle(error, outer.garden.state, outer.garden.center)
  }
}
