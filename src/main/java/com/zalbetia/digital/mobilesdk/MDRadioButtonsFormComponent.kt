/*
 * Defines a radio-button form component whose answer is a String that must equal the alternativeId
 * of one of its alternatives. validateInput first rejects missing, empty or non-String values and
 * then checks membership, so any non-null accepted value is one of those IDs.
 */
package com.zalbetia.digital.mobilesdk

class MDRadioButtonsFormComponent(
    id: Int,
    title: String? = null,
    subtitle: String? = null,
    helpText: String? = null,
    alternatives: List<MDFormAlternative>,
    attribute: MDFormAutocompleteAttribute? = null,
    format: MDFormViewFormat? = null,
    uniqueName: String,
    placeholder: String? = null,
    required: Boolean,
    listener: ComponentEventListener? = null
    ): MDFormComponent<String>(
        id,
        uniqueName,
        title,
        placeholder,
        helpText,
        alternatives,
        attribute,
        required,
        format,
        null,
        listener
    )
{
    override val componentType: MDFormComponentType
        get() = MDFormComponentType.RADIO_BUTTONS

    override fun validateInput(value: Any?): MDValidationResult<String> {

        // With no alternatives the list is empty, so every non-null answer fails the membership
        // check below.
        val alternativeIds = alternatives?.map { it.alternativeId } ?: emptyList()
        return if (value == null && !isRequired){
            MDValidationResult(null, true)
        } else if (isRequired && value == null || value is String && value.isEmpty()) {
            MDValidationResult(null, false, "This field is required and cannot be empty.")
        } else if (value != null && value !is String){
            val expectedType = value.let { it::class.simpleName }
            MDValidationResult(null, false, "Expected String, got $expectedType.")
        } else if (value !in alternativeIds){
            MDValidationResult(null, false, "Value should match the ID of one of the provided alternatives ${alternativeIds.joinToString(", ")}")
        } else {
            MDValidationResult(value as String, true)
        }
    }
}
