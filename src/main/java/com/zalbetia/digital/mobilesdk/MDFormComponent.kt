/*
 * Holds one form field's latest input, its validation result and its accepted value.
 * submitUserInput stores the raw input, runs the subclass's validateInput, keeps the value only
 * when the result is valid, then runs the block registered through onSubmit. validate re-checks
 * the accepted value, or the raw input when nothing was accepted. Hiding the component clears both
 * the input and the accepted value.
 */
package com.zalbetia.digital.mobilesdk

sealed class MDFormComponent<T> (
    val componentId: Int,
    val uniqueName: String,
    val label: String? = null,
    val placeholder: String? = null,
    val description: String? = null,
    val alternatives: List<MDFormAlternative>? = null,
    val autocompleteAttribute: MDFormAutocompleteAttribute? = null,
    val isRequired: Boolean,
    val view: MDFormViewFormat? = null,

    internal val role: String? = null,
    internal val conditions: ComponentEventListener? = null
) {

    var isVisible: Boolean = true
        internal set(value) {
            field = value
            // A hidden component keeps neither its input nor its submitted value
            if (!value) {
                submittedValue = null
                userInput = null
            }
        }

    private var onSubmitBlock: (() -> Unit)? = null

    internal var submittedValue: T? = null
        private set
    var validation: MDValidationResult<T>? = null
        internal set

    private var userInput: Any? = null

    abstract val componentType: MDFormComponentType

    /**
     * Validation is assigned before submittedValue reads it, and the onSubmit block runs last so
     * it sees both updated. A null or invalid result leaves submittedValue null.
     */
    fun submitUserInput(userInput: Any?) {
        this.userInput = userInput
        this.validation = this.validateInput(userInput)
        this.submittedValue = this.validation
            ?.takeIf(MDValidationResult<T>::isValid)
            ?.value
        this.onSubmitBlock?.invoke()
    }

    internal fun onSubmit(block: () -> Unit) {
        this.onSubmitBlock = block
    }

    internal fun validate() {
        this.validation = validateInput(this.submittedValue ?: this.userInput)
    }

    protected abstract fun validateInput(input: Any?): MDValidationResult<T>?
}
