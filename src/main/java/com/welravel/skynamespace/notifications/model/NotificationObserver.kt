/*
 * Receives every relay notification but invokes its handler only for those whose name equals the
 * key string, counting each match.
 */
package com.welravel.skynamespace.notifications.model

import com.welravel.skynamespace.tag.TaggedKey
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class NotificationObserver(private val tag: TaggedKey, private val handle: (Notification) -> Unit) : Observer<Notification> {
  private var disposable: Disposable? = null

  var count = 0
    private set

  override fun onComplete() {
    // Disposes the relay subscription captured in onSubscribe; before onSubscribe has run it does
    // nothing.
    disposable?.dispose()
  }

  override fun onError(e: Throwable) {
    throw IllegalStateException("Unexpected call to onError " + e.message, e)
  }

  override fun onSubscribe(d: Disposable) {
    disposable = d
  }

  override fun onNext(notification: Notification) {
    if (notification.name == tag.string) {
      count++

      try {
        handle.invoke(notification)
      } catch (e: Exception) {
        // Handler exceptions are handed to the center's post instead of propagating into the relay
        // stream.
        notification.getCenter()?.post(e)
      }
    }
  }
}
