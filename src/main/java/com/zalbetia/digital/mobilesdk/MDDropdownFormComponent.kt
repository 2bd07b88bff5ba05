/*
 * Checks a dropdown value and returns an MDValidationResult that carries the selected alternative
 * ID only when it is valid. The branches are tried in order: null on an optional field passes, a
 * missing or empty value fails, a non-String fails, and an ID outside the alternatives fails.
 */
package com.zalbetia.digital.mobilesdk

class MDDropdownFormComponent(
    componentId: Int,
    label: String? = null,
    placeholder: String? = null,
    description: String? = null,
    alternatives: List<MDFormAlternative>,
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
    alternatives = alternatives,
    autocompleteAttribute = autocompleteAttribute,
    isRequired = required,
    view = format,
    role = role,
    conditions = listener
) {
    override val componentType = MDFormComponentType.DROPDOWN

    override fun validateInput(input: Any?): MDValidationResult<String?> {
        // A null alternatives list gives no allowed values, so every non-empty String fails at the
        // membership branch.
        val allowedValues = alternatives?.map { it.alternativeId } ?: emptyList()
        return when {
            (input == null && isRequired.not()) -> MDValidationResult(
                value = null,
                isValid = true,
                errorMessage = null
            )

            // An empty selection is rejected even when the field is optional
            (isRequired && input == null) || (input is String && input.isEmpty()) -> MDValidationResult<String>(
                value = null,
                isValid = false,
                errorMessage = "This field is required and cannot be empty."
            )

            // Only non-null, non-String values reach this branch, e.g. 5 gives "Expected String,
            // got Int.".
            input !is String ->
                MDValidationResult(
                    value = null,
                    isValid = false,
                    errorMessage = "Expected String, got ${input?.let { it::class.simpleName }}."
                )

            // Matching is exact against alternativeId, not the label.
            allowedValues.contains(input).not() -> MDValidationResult(
                value = null,
                isValid = false,
                errorMessage = "Value should match the ID of one of the provided alternatives ${allowedValues.joinToString(", ")}"
            )

            else -> MDValidationResult<String>(
                value = input as String,
                isValid = true,
                errorMessage = null
            )
        }
    }
}
