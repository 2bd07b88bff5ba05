package com.zalbetia.digital.mobilesdk

/**
 * Display-only component. It passes null for the label, description, alternatives and attribute,
 * and shows its own text instead.
 */
class MDTextFormComponent(
    id: Int,
    val text: String? = null,
    format: MDFormViewFormat? = null,
    uniqueName: String,
    placeholder: String? = null,
    required: Boolean,
    listener: ComponentEventListener? = null
    ): MDFormComponent<String>(
        id,
        uniqueName,
        null,
        placeholder,
        null,
        null,
        null,
        required,
        format,
        null,
        listener
    )
{
    override val componentType: MDFormComponentType
        get() = MDFormComponentType.TEXT

    /**
     * Always reports valid with a null value, whatever is passed and even when required is true.
     */
    override fun validateInput(value: Any?): MDValidationResult<String> {
        return MDValidationResult(null, true)
    }
}
