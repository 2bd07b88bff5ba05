/*
 * Groups three ticks; seconds and minute default to copies of tick and can be reassigned.
 */
package com.welravel.skynamespace.session

data class Dates(val tick: Tick = Tick(),
                          var seconds: Tick = tick.copy(),
                          var minute: Tick = tick.copy())
