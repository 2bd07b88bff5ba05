/*
 * Defines a rating form component whose answer is an Int bounded by RatingOneToSevenRange.range().
 * It passes its display settings, required flag and listener to MDFormComponent. validateInput
 * returns an MDValidationResult after checking, in order, whether the value is missing, whether it
 * is an Int, and whether it lies in that range. Only the last branch hands back the value itself.
 */
package com.zalbetia.digital.mobilesdk

class MDRatingOneToSevenFormComponent(
    id: Int,
    title: String? = null,
    subtitle: String? = null,
    helpText: String? = null,
    alternatives: List<MDFormAlternative>? = null,
    attribute: MDFormAutocompleteAttribute? = null,
    format: MDFormViewFormat? = null,
    uniqueName: String,
    placeholder: String? = null,
    required: Boolean,
    listener: ComponentEventListener? = null

    ) : MDFormComponent<Int>(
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
        get() = MDFormComponentType.RATING_1_TO_7

    override fun validateInput(value: Any?): MDValidationResult<Int> {
        // A null value passes only for an optional field, and the result then carries null.
        return if (value == null && !isRequired){
            MDValidationResult(null, true)
        } else if (value == null && isRequired){
            MDValidationResult(null, false, "This field is required and cannot be empty.")
        } else if (value !is Int) {
            // Null is excluded by the earlier branches, so this names the actual class, for
            // example "got String" for "4".
            val expectedType = value?.let { it::class.simpleName }
            MDValidationResult(null, false, "Expected integer between ${RatingOneToSevenRange.range().first} and ${RatingOneToSevenRange.range().last}, " +
                    "got $expectedType.")
        } else if(value !in RatingOneToSevenRange.range()) {
            MDValidationResult(
                null,
                false,
                "Value must be an integer between ${RatingOneToSevenRange.range().first} and ${RatingOneToSevenRange.range().last}. " +
                        "Value entered: $value"
            )
        } else {
            MDValidationResult(value, true)
        }
    }
}
