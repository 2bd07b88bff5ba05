/*
 * Carries a timestamp, plus a form ID and trigger type, both nullable.
 */
package com.zalbetia.digital.mobilesdk

data class MDCustomFormListenerData(val timestamp: Long, val formId: String?, val formTriggerType: FormTriggerType?)
