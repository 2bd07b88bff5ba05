/*
 * Form component of type IMAGE that carries an image URL and accepts any input.
 */
package com.zalbetia.digital.mobilesdk

class MDImageFormComponent(
    componentId: Int, val imageUrl: String?, description: String?, view: MDFormViewFormat?,
    uniqueName: String,
    role: String? = null,
    required: Boolean,
    conditions: ComponentEventListener?
) : MDFormComponent<String>(componentId = componentId, uniqueName = uniqueName,
    description = description, isRequired = required, view = view, role = role, conditions = conditions) {
    override val componentType: MDFormComponentType = MDFormComponentType.IMAGE

    /**
     * Returns a valid result whatever the input, so neither submitUserInput nor validate ever
     * records a failed result for this component.
     */
    override fun validateInput(input: Any?): MDValidationResult<String> {
        return MDValidationResult(isValid = true)
    }
}
