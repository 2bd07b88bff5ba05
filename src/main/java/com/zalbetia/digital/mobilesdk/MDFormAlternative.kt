/*
 * Pairs the ID that checkbox and dropdown validation match against with a label.
 */
package com.zalbetia.digital.mobilesdk

data class MDFormAlternative(
    val alternativeId: String,
    val label: String
)
