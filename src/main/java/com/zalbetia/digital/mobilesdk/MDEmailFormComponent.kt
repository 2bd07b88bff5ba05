/*
 * Checks an email field value and returns an MDValidationResult that carries the address only when
 * it is valid. The branches are tried in order: null on an optional field passes, and a missing or
 * empty value on a required field fails. A non-empty String that fails the pattern is rejected,
 * any non-String fails, and everything else passes.
 */
package com.zalbetia.digital.mobilesdk

class MDEmailFormComponent(
    componentId: Int,
    label: String? = null,
    placeholder: String? = null,
    description: String? = null,
    autocompleteAttribute: MDFormAutocompleteAttribute? = null,
    format: MDFormViewFormat? = null,
    uniqueName: String,
    role: String? = null,
    required: Boolean,
    listener: ComponentEventListener? = null
) : MDFormComponent<String>(
    componentId = componentId,
    uniqueName = uniqueName,
    label = label,
    placeholder = placeholder,
    description = description,
    autocompleteAttribute = autocompleteAttribute,
    isRequired = required,
    view = format,
    role = role,
    conditions = listener
) {
    /**
     * The getter returns the same constant on every access.
     */
    override val componentType: MDFormComponentType
        get() = MDFormComponentType.EMAIL

    override fun validateInput(input: Any?): MDValidationResult<String?> {
        return when {
            (input == null && isRequired.not()) -> MDValidationResult(
                value = null,
                isValid = true,
                errorMessage = null
            )

            (isRequired && input == null) || (input is String && input.isEmpty() && isRequired) -> MDValidationResult(
                value = null,
                isValid = false,
                errorMessage = "This field is required and cannot be empty."
            )

            input is String && input.isNotEmpty() && Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(
                input
            ).not() -> MDValidationResult<String>(
                value = null,
                isValid = false,
                errorMessage = "Invalid email format."
            )

            // Only non-null, non-String values remain here, because all Strings were handled
            // above.
            input !is String ->
                MDValidationResult(
                    value = null,
                    isValid = false,
                    errorMessage = "Expected String, got ${input?.let { it::class.simpleName }}."
                )

            else -> MDValidationResult<String>(
                value = input as String,
                isValid = true,
                errorMessage = null
            )
        }
    }
}
