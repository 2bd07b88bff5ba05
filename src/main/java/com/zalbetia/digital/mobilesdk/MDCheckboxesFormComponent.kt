/*
 * Checks a value submitted for a checkbox group and returns an MDValidationResult that carries the
 * typed selection only when it is valid. The when branches are tried in order, so each later
 * branch can rely on the earlier ones having failed. A null value on an optional field passes, and
 * a missing or empty value on a required field fails. A value that is not a list fails, as does
 * any element that is not the ID of an alternative, and so does a repeated ID. Otherwise the list
 * is cast and returned.
 */
package com.zalbetia.digital.mobilesdk

class MDCheckboxesFormComponent(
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
) : MDFormComponent<List<String>>(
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
    override val componentType = MDFormComponentType.CHECKBOXES

    override fun validateInput(input: Any?): MDValidationResult<List<String>?> {
        // When alternatives is null, allowedValues is empty, so any non-empty list fails the
        // membership check below.
        val allowedValues = alternatives?.map { it.alternativeId } ?: emptyList()
        return when {
            (input == null && isRequired.not()) -> MDValidationResult(
                value = null,
                isValid = true,
                errorMessage = null
            )

            (isRequired && input == null) || (input is String && input.isEmpty() && isRequired) || (input is List<*> && input.isEmpty() && isRequired) -> MDValidationResult<List<String>?>(
                value = null,
                isValid = false,
                errorMessage = "This field is required and cannot be empty."
            )

            // Input is non-null here, because both null cases were handled above. An empty String
            // on an optional field lands here and fails with "Expected List of String, got
            // String.".
            input !is List<*> ->
                MDValidationResult(
                    value = null,
                    isValid = false,
                    errorMessage = "Expected List of String, got ${input?.let { it::class.simpleName }}."
                )

            // An empty list passes this check vacuously, so it is accepted when the field is
            // optional.
            input.all { it is String && allowedValues.contains(it) }.not() ->
                MDValidationResult(
                    value = null,
                    isValid = false,
                    errorMessage = "All selected values should match the ID of one of the provided alternatives ${allowedValues.joinToString(", ")}"
                )

            // With alternatives "a" and "b", the input ["a", "a"] passes membership, but
            // distinct() has 1 element against 2, so it is rejected.
            input.distinct().size != input.size ->
                MDValidationResult(
                    value = null,
                    isValid = false,
                    errorMessage = "Duplicated values are not allowed."
                )

            // Every element was checked to be a String above
            else ->
                MDValidationResult(
                    value = input as List<String>,
                    isValid = true,
                    errorMessage = null
                )
        }
    }
}
