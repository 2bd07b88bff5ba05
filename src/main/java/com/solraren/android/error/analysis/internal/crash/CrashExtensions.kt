/*
 * Maps the crash data model into builder-made objects, with one extension per model type. Crash
 * conversion nests the rest: it converts its context and its thread report, the report converts
 * its stack trace and every thread, and those convert their frames and exception data. Each
 * function starts a fresh builder, sets fields, builds with a() and casts the result, so a build
 * that returns another type throws ClassCastException.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.common.error.analysis.AndroidThreadReport
import com.solraren.android.common.error.analysis.Crash
import com.solraren.android.common.error.analysis.CrashContext
import com.solraren.android.common.error.analysis.ErrorStackTrace
import com.solraren.android.common.error.analysis.ExceptionData
import com.solraren.android.common.error.analysis.Frame
import com.solraren.android.common.error.analysis.ThreadData
import com.solraren.android.sdk.c8
import com.solraren.android.sdk.q2
import com.solraren.android.sdk.v7
import com.solraren.android.sdk.w7
import com.solraren.android.sdk.x7

internal fun CrashContext.toAnalyticsProto(): w7 {
    val builder = w7.e()
    builder.a(projectId)
    builder.b(sessionNumber)
    builder.c(viewNumber)
    builder.b(userId)
    // The literal "native" is fixed here and in toSrEvent, whatever values the context holds.
    builder.a("native")
    return builder.a() as w7
}

internal fun Crash.toSrEvent() = q2(timestamp, crashId, relativeTime, "native")

internal fun Crash.toAnalyticsProto(): x7 {
    val builder = x7.d()
    builder.a(context.toAnalyticsProto())
    // Sets the platform to Android
    builder.d()
    builder.a(crashId)
    builder.b(relativeTime)
    builder.a(threadReport.toAnalyticsProto())
    return builder.a() as x7
}

internal fun AndroidThreadReport.toAnalyticsProto(): c8 {
    val builder = c8.a()
    val reportBuilder = v7.a()
    reportBuilder.c(packageName)
    reportBuilder.a(applicationVersion)
    reportBuilder.a(errorStackTrace.toAnalyticsProto())
    reportBuilder.b(mappingVersion)
    // map keeps thread order, and an empty thread list gives an empty list rather than a skipped
    // call.
    reportBuilder.a(threads.map { it.toAnalyticsProto() })
    builder.a(reportBuilder.a() as v7)
    return builder.a() as c8
}

internal fun ExceptionData.toAnalyticsProto(): v7.b_2.b_3 =
    v7.b_2.b_3.a()
        .b(message)
        .a(clazz)
        .a() as v7.b_2.b_3

internal fun ErrorStackTrace.toAnalyticsProto(): v7.b_2 {
    // The thread id is narrowed with toInt() before it is set, as in the ThreadData conversion
    // below.
    val builder = v7.b_2.a()
        .b(threadId.toInt())
        .a(overflowCount)
        .a(frames.map { it.toAnalyticsProto() })
    // A null exception or cause leaves that setter uncalled instead of passing null on.
    exception?.let { builder.a(it.toAnalyticsProto()) }
    cause?.let { builder.a(it.toAnalyticsProto()) }
    return builder.a() as v7.b_2
}

internal fun Frame.toAnalyticsProto(): v7.c_2 {
    // Each frame is built as an inner object first and then wrapped by a second builder;
    // repeatedCount is copied across unchanged.
    val javaFrame = v7.d_2.a()
        .a(frameId)
        .b(file)
        .a(clazz)
        .c(method)
        .b(line)
        .c(repeatedCount)
        .a()
    return v7.c_2.a()
        .a(javaFrame)
        .a() as v7.c_2
}

internal fun ThreadData.toAnalyticsProto(): v7.e_2 =
    v7.e_2.a()
        .a(threadId.toInt())
        .a(threadName)
        .a(frames.map { it.toAnalyticsProto() })
        .a() as v7.e_2
