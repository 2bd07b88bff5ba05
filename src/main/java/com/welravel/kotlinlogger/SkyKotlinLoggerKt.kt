/*
 * Holds the single KLogger through which SkyKotlinLogger writes every level.
 */
@file:JvmName("SkyKotlinLoggerKt")

package com.welravel.kotlinlogger

import mu.KLogger
import mu.KotlinLogging

val logger: KLogger = KotlinLogging.logger {  }
