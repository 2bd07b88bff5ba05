/*
 * Groups a form component's optional display settings, all nullable so that settings left unset
 * stay absent.
 */
package com.zalbetia.digital.mobilesdk

data class MDFormViewFormat(
    val selectionStyle: MDFormSelectionStyle? = null,
    val format: MDFormFormatType? = null,
    val showLabels: Boolean? = null,
    val maxLength: Int? = null,
    val numberOfLines: Int? = null,
    val alternativesOrder: MDFormAlternativeOrder? = null,
    val imageAlignment: MDImageAlignment? = null
) {
    /**
     * True as soon as any one setting is set, and false only when all seven are null.
     */
    internal fun hasNonNullValues() = selectionStyle != null || format != null
            || showLabels != null || maxLength != null || numberOfLines != null
            || alternativesOrder != null || imageAlignment != null
}
