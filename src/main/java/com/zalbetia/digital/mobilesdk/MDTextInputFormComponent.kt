/*
 * Defines a single-line text form component with a String answer and no alternatives, optionally
 * limited by its view's maxLength. validateInput rejects a missing required value, then a
 * non-String value, then text that is too long, and otherwise returns the text as given.
 */
package com.zalbetia.digital.mobilesdk

class MDTextInputFormComponent(
    id: Int,
    title: String? = null,
    subtitle: String? = null,
    helpText: String? = null,
    attribute: MDFormAutocompleteAttribute? = null,
    format: MDFormViewFormat? = null,
    uniqueName: String,
    placeholder: String? = null,
    required: Boolean,
    listener: ComponentEventListener? = null
    ) : MDFormComponent<String>(
        id,
        uniqueName,
        title,
        placeholder,
        helpText,
        null,
        attribute,
        required,
        format,
        null,
        listener
    )
{
    override val componentType: MDFormComponentType
        get() = MDFormComponentType.TEXT_INPUT

    override fun validateInput(value: Any?): MDValidationResult<String> {
        // An optional field treats null as valid, and an optional "" also ends up accepted.
        return if (value == null && !isRequired){
            MDValidationResult(null, true)
        } else if (isRequired && (value == null || value is String && value.isEmpty())) {
            MDValidationResult(null, false, "This field is required and cannot be empty.")
        } else if (value !is String){
            val expectedType = value?.let { it::class.simpleName }
            MDValidationResult(null, false, "Expected String, got $expectedType.")
        } else if (view?.maxLength != null && value.length > view?.maxLength!!){
            MDValidationResult(null, false, "Text exceeds maximum length of ${view?.maxLength} characters.")
        } else {
            MDValidationResult(value, true)
        }
    }
}
