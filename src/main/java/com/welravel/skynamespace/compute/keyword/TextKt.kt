/*
 * Scale factor between a ratio and a percentage, for example 0.25 and 25.
 */
package com.welravel.skynamespace.compute.keyword

const val PERCENT_MULTIPLIER = 100
