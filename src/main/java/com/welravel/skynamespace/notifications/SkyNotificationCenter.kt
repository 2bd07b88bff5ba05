/*
 * Routes notifications through one RxJava PublishRelay: post pushes each event under its own name,
 * under each distinct key from its tag hierarchy, and under a catch-all name. subscribe attaches a
 * NotificationObserver on the notification scheduler, and each observer keeps only the
 * notifications whose name matches its key; unsubscribe completes that observer.
 */
package com.welravel.skynamespace.notifications

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.getKey
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Date

class SkyNotificationCenter(override val logger: SkyLogger = SkyNoOpLogger, shouldLog: Boolean = true) : NotificationCenter, NamespaceLogger {

  /**
   * Incremented once per post call and used as the notification id, so all copies fanned out from
   * one post share the same id.
   */
  override var count = 0

  override val relay: PublishRelay<Notification> = PublishRelay.create()

  private var disposable: Disposable? = null

  init {

    if (shouldLog) {
      // This subscription is on the relay directly, without observeOn, so it logs each accepted
      // copy synchronously on the posting thread.
      disposable = this.relay.subscribe {
        debug { "Notification [$it]" }
      }
    }
  }

  override fun subscribe(key: TaggedKey, source: Any?, observer: (Notification) -> Unit): NotificationObserver {

    val observer1  = NotificationObserver(tag = key, handle = observer)

    val relay1 = relay as Observable<Notification>
    // Each observer receives every notification posted after it subscribes; the name check in
    // NotificationObserver.onNext decides what reaches the handler.
    relay1.observeOn(NamespaceSchedulerProvider.notificationScheduler)
      .subscribe(observer1)

    return observer1
  }

  override val emoji: String
    get() = "\uD83D\uDCE3"

  override val component: NamespaceComponent
    get() = NamespaceComponent.NOTIFICATIONS

  override fun unsubscribe(observer: Any, source: Any?, keys: Array<TaggedKey>) {
    // An observer returned by subscribe or on stops receiving once it is completed.
    (observer as? NotificationObserver)?.onComplete()
  }

  override fun post(eventKey: TaggedKey, source: Any?, withContext: Map<TaggedKey, Any?>) {
    info { "post - $eventKey - context [$withContext]" }

    val notification =
      Notification(
        weakCenter = WeakReference(this),
        name = eventKey.string,
        id = count++,
        date = Date(),
        key = eventKey,
        source = source,
        context = withContext
      )

    relay.accept(notification)

    //post supertypes based on Tag Hierarchy
    eventKey.tag.type.forEach { tag ->
      val key = TagInfo.init(tag).getKey()

      if (key != eventKey) {
        // Copies keep the original key, id and context and change only name, so a handler
        // subscribed to a supertype still sees the concrete eventKey.
        relay.accept(notification.copy(name = key.string))
      }
    }

    //any
    relay.accept(notification.copy(name = "SkyNamespace.Notification.any"))
  }



}
