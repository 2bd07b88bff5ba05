/*
 * Keeps a garden's state store updated with the current time on a repeating schedule. start
 * subscribes to a bound tick interval, clamps it and passes each new value to a Ticker, then
 * subscribes to the Ticker's emissions and writes them into the state in a single transaction.
 * Both subscriptions run on the ticker scheduler, and each subscribe step disposes its previous
 * subscription first, so calling start again replaces them rather than adding more.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.Tag_sky_ui_device_check_local_time_every
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import kotlin.math.max

class TickerState(override val logger: SkyLogger = SkyNoOpLogger) : ServiceStarter, NamespaceLogger {

  companion object {
    /**
     * Lower bound for the tick interval: a bound value of 0.05, 0 or a negative number all become
     * 0.1.
     */
    const val MIN_INTERVAL = 0.1
  }

  private var intervalDisposable: Disposable? = null
  private var tickerDisposable: Disposable? = null
  private val ticker = Ticker()
  private val every: Tag_sky_ui_device_check_local_time_every = sky.ui.device.check.local.time.every

  override val component: NamespaceComponent
    get() = NamespaceComponent.TICKER

  override val emoji: String
    get() = "\u23f1 [$identityHashCode]"

  override fun start(garden: GardenProtocol) {
    subscribeToInterval(garden)
    subscribeToTicker(garden)
  }

  private fun subscribeToInterval(garden: GardenProtocol) {
    intervalDisposable?.dispose()
    val intervalBindings = Bindings<Double>(BindResources(SkyPrintlnLogger, garden), bindingProvider = MainBindingProvider)
      .subscribeAndBind(sky.ui.device.check.local.time.every.tick_interval(), emptyList(), object : TypeToken<Double>() {})
    // Errors are only logged, so after an error this stream ends and the Ticker receives no
    // further interval changes.
    intervalDisposable = intervalBindings
      .subscribeOn(NamespaceSchedulerProvider.ticker)
      .observeOn(NamespaceSchedulerProvider.ticker)
      // Never let the tick interval drop below MIN_INTERVAL
      .map { interval -> max(interval, MIN_INTERVAL) }
      .distinctUntilChanged()
      .subscribeBy(onError = {
        err(it) { "Ticker got error ${it.message}" }
      }, onNext = {
        debug { "subscribeToInterval on Next $it" }
        ticker.interval = it
      })
  }

  private fun subscribeToTicker(garden: GardenProtocol) {
    tickerDisposable?.dispose()
    tickerDisposable = ticker.start()
      .observeOn(NamespaceSchedulerProvider.ticker)
      .subscribeOn(NamespaceSchedulerProvider.ticker)
      .subscribeBy(onError = {
        err(it) { "Got error ${it.message}" }
      }, onNext = { dates ->
        transactDates(garden, dates)
      })
  }

  private fun transactDates(garden: GardenProtocol, dates: Dates) {
    // A failure inside the transaction is caught and logged here, so it does not escape onNext and
    // end the ticker subscription.
    try {
      // The tick timestamp is written on every emission, while second and minute are written only
      // when their didChange flag is set.
      garden.state.transaction {
        set(every.tick, dates.tick.date.toSkyTimeStamp())
        if (dates.seconds.didChange) set(every.second, dates.seconds.date.toSkyTimeStamp())
        if (dates.minute.didChange) set(every.minute, dates.minute.date.toSkyTimeStamp())
      }
    } catch (error: Exception) {
      err(error) { "Ticker got error transactDates ${error.message}" }
    }
  }
}

/**
 * Builds the timestamp from Date.time, which is milliseconds since the epoch.
 */
fun Date.toSkyTimeStamp(): SkyTimestamp {
  return SkyTimestamp(this.time, "")
}
