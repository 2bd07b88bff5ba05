/*
 * Lists the kinds of form component, each paired with the string name that fromInternalName
 * matches against.
 */
package com.zalbetia.digital.mobilesdk

enum class MDFormComponentType(internal val internalName: String) {
    TEXT_AREA("textArea"),
    TEXT_INPUT("textInput"),
    RADIO_BUTTONS("radio"),
    CHECKBOXES("checkbox"),
    RATING_1_TO_7("grading1to7"),
    RATING_1_TO_10("grading1to10"),
    RATING_0_TO_10("grading0to10"),
    RATING("grading"),
    NPS("nps"),
    DROPDOWN("select"),
    MEDIA_CAPTURE("mediaCapture"),
    IMAGE("image"),
    EMAIL("emailInput"),
    TEXT("label"),
    UNKNOWN("unknown");


    companion object {
        /**
         * Compares the input with each entry's internalName except UNKNOWN's, exactly and
         * case-sensitively; any other string maps to UNKNOWN. For example "select" gives DROPDOWN,
         * while "Select" gives UNKNOWN. A new constant also needs its own branch here, or its name
         * will resolve to UNKNOWN.
         */
        fun fromInternalName(value: String): MDFormComponentType =
            when (value) {
                TEXT_AREA.internalName -> TEXT_AREA
                TEXT_INPUT.internalName -> TEXT_INPUT
                RADIO_BUTTONS.internalName -> RADIO_BUTTONS
                CHECKBOXES.internalName -> CHECKBOXES
                RATING_1_TO_7.internalName -> RATING_1_TO_7
                RATING_1_TO_10.internalName -> RATING_1_TO_10
                RATING_0_TO_10.internalName -> RATING_0_TO_10
                RATING.internalName -> RATING
                NPS.internalName -> NPS
                DROPDOWN.internalName -> DROPDOWN
                MEDIA_CAPTURE.internalName -> MEDIA_CAPTURE
                IMAGE.internalName -> IMAGE
                EMAIL.internalName -> EMAIL
                TEXT.internalName -> TEXT
                else -> UNKNOWN
            }
    }

}
