/*
 * Runs a callable function for a notification: it logs the request, reads the ByCall stored in the
 * request context, and calls the named function with its arguments. GardenCallsResult receives the
 * outcome once the call finishes.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.session.ByCall
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

// 🌶 We actually operate the calls
internal class GardenCalls(val garden: Garden<*, *>) : (Notification) -> Unit {
  override fun invoke(request: Notification) {
    garden.info(GardenCallsHandle(request))
    try {
      // A missing or non-ByCall value makes this cast throw, and the catch below sends the
      // exception to garden.err.
      val byCall = request.context[-sky.user.type.request.function] as ByCall
      garden.functions.httpsCallable(byCall.name).call(
        byCall.arguments,
        GardenCallsResult(this, request, byCall))
    } catch (e: Exception) {
      garden.err(e) { GardenCallsError(e)() }
    }
  }
}
