/*
 * Pairs a protobuf crash record with a timestamp, giving a data-class value type.
 */
package com.solraren.android.core.communication.error.analysis

import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace

internal data class CrashWrapped(
    val timestamp: Long,
    val data: MobileStacktrace.Crash,
)
