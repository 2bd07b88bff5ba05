/*
 * Holds process-wide tracing state: a default collector built by init, and an optional parent
 * collector whose master span groups a whole flow. begin sends new spans to the parent collector
 * when one exists, otherwise to the default one, so init must run first or begin returns null.
 * export and endParentCollector first configure the exporter from the collector URL, which also
 * decides sampling, then export and flush.
 */
package com.evdedex.infra.otel

import android.os.Build
import com.evdedex.infra.otel.exporters.OtlpExporter
import com.evdedex.infra.otel.exporters.OtlpHttpExporter
import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpResource
import com.evdedex.infra.otel.models.OtlpValueData
import kotlin.jvm.JvmStatic
import kotlin.random.Random

object LPTelemetryManager {
    private const val TAG = "LPTelemetryManager"
    private const val DEFAULT_OTEL_DOMAIN = "empty.evdedex.net"
    /**
     * Drawn once per process from 1 to 99 and compared with the rate parsed from the URL; a draw
     * of 40 against a rate of 30 disables tracing.
     */
    private val RANDOM_SAMPLING_RATE = Random.nextInt(1, 100)
    private const val OTLP_COLLECTOR_ENDPOINT_FORMAT = "https://%s/v1/traces"
    private var defaultCollector: LPTraceSpanCollector? = null
    private var parentCollector: LPTraceSpanCollector? = null
    /**
     * Both collectors are null when this initializer runs, so it starts as null until the first
     * begin call assigns it.
     */
    private var activeCollector: LPTraceSpanCollector? = parentCollector ?: defaultCollector
    private var exporters: List<OtlpExporter> = listOf()
    private var mOtlpResource: OtlpResource? = null
    private var isEnable = true
    private const val AUTO_EXPORT_THRESHOLD = 5

    @JvmStatic
    fun init(accountId: String) {
        // Calling init again replaces the default collector, and any spans in the old one are
        // dropped.
        mOtlpResource = initResource(accountId)
        defaultCollector = LPTraceSpanCollector(autoExportThreshold = AUTO_EXPORT_THRESHOLD)
    }

    private fun initResource(accountId: String): OtlpResource {
        val attributes = listOf(
            OtlpAttribute(LPTelemetryAttributeKey.SERVICE_NAME.value, OtlpValueData.StringValue("android.com.evdedex.lpmessagingsdk")),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_LANGUAGE.value, OtlpValueData.StringValue("Kotlin")),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_NAME.value, OtlpValueData.StringValue("android.mobile.traces")),
            OtlpAttribute(LPTelemetryAttributeKey.OS_TYPE.value, OtlpValueData.StringValue("Android")),
            OtlpAttribute(LPTelemetryAttributeKey.OS_VERSION.value, OtlpValueData.StringValue(Build.VERSION.RELEASE)),
            OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_VERSION.value, OtlpValueData.StringValue("5.25.0")),
            OtlpAttribute(LPTelemetryAttributeKey.DEVICE_MODEL_IDENTIFIER.value, OtlpValueData.StringValue(Build.MANUFACTURER + "," + Build.MODEL)),
            OtlpAttribute(LPTelemetryAttributeKey.LP_ACCOUNT_ID.value, OtlpValueData.StringValue(accountId)),
        )
        val resource =  OtlpResource(attributes)
        return resource
    }

    fun prepareParentCollector(dataType: LPTraceType = LPTraceType.SHOW_CONV): LPTraceSpan {
        val collector = LPTraceSpanCollector(exporters)
        val masterSpan = collector.begin(dataType)
        collector.setActiveSpan(masterSpan)
        // Any previous parent collector is replaced without being exported.
        parentCollector = collector
        return masterSpan
    }

    fun endParentCollector(otelFullUrl: String) {
        // The exporter is set before the master span ends. If sampling disables tracing,
        // parentCollector is already null, so the next two calls do nothing.
        setExporter(otelFullUrl)
        parentCollector?.endActiveSpan()
        parentCollector?.export()
        parentCollector = null
    }

    fun begin(dataType: LPTraceType, attributes: List<OtlpAttribute> = listOf()): LPTraceSpan? {
        if (LPTraceType.NOT_TRACKING == dataType){
            return null
        }
        // The collector is chosen again on each call, so spans go to the parent collector while
        // one is prepared.
        activeCollector = parentCollector?:defaultCollector
        val span = activeCollector?.begin(dataType, attributes)
        return span
    }

    fun getSpanByTraceType(traceType: LPTraceType): LPTraceSpan? {
        // Searches the collector chosen by the latest begin call, which may differ from the
        // current parent collector.
        return activeCollector?.getSpanByTraceType(traceType)
    }

    private fun enable(){
        isEnable = true
    }

    private fun disable(){
        isEnable = false
        // enable only resets the flag, so collectors dropped here come back only through init or
        // prepareParentCollector.
        defaultCollector = null
        parentCollector = null
    }

    private fun setExporter(otelFullUrl: String) {
        val domain = OtelUtils.extractDomain(otelFullUrl)
        val traceSamplingRate = OtelUtils.extractSamplingFromDomain(otelFullUrl)
        if (RANDOM_SAMPLING_RATE > traceSamplingRate){
            disable()
        } else {
            enable()
        }
        if (!isEnable){
            return
        }
        if (domain.isEmpty()) {
            return
        }
        // With the placeholder domain, or before init has set the resource, existing exporters
        // stay unchanged.
        if (domain.equals(DEFAULT_OTEL_DOMAIN, ignoreCase = true) || mOtlpResource == null) {
            return
        }
        val otelEndpoint = String.format(OTLP_COLLECTOR_ENDPOINT_FORMAT, domain)
        // The resource was checked for null just above.
        val otlpExporter = OtlpHttpExporter(otelEndpoint, mOtlpResource!!)
        defaultCollector?.setExporters(listOf(otlpExporter))
        parentCollector?.setExporters(listOf(otlpExporter))
    }

    fun export(otelFullUrl: String) {
        setExporter(otelFullUrl)
        if (isEnable){
            defaultCollector?.export()
            // The parent's active span is ended before export so that it is included. Both
            // collectors are flushed only after both have exported.
            parentCollector?.endActiveSpan()
            parentCollector?.export()
            defaultCollector?.flush()
            parentCollector?.flush()
        }
    }

    /**
     * Same as the two-argument begin with an empty attribute list.
     */
    fun begin(dataType: LPTraceType): LPTraceSpan? {
        return begin(dataType, listOf())
    }
}
