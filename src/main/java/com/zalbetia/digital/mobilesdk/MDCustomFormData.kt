/*
 * Holds a form's styling and its components, keeps component visibility current, and passes submit
 * and decline to CustomFormRegistry by formId. At construction each component gets its initial
 * visibility and an onSubmit hook that recomputes visibility for all components and re-runs the
 * render callback. onRender stores that callback and calls it at once. submitForm validates only
 * visible components. On failure it re-renders and returns a message naming each invalid
 * component. On success it hands the components to the registry.
 */
package com.zalbetia.digital.mobilesdk

data class MDCustomFormData(
    val formId: String,
    val titleTextColor: String?,
    val darkModeTitleTextColor: String?,
    val titleBackgroundColor: String?,
    val darkModeTitleBackgroundColor: String?,
    val titleText: String?,
    val submitButtonBackgroundColor: String?,
    val submitButtonText: String?,
    val submitButtonTextColor: String?,
    private val components: List<MDFormComponent<*>> = emptyList()
) {

    /**
     * Holds a single callback: each onRender call replaces the previous one.
     */
    private var renderCallback: ((components: List<MDFormComponent<*>>) -> Unit)? = null
    private val visibilityResolver = ComponentVisibilityResolver()

    init {
        // Visibility is re-evaluated for all components whenever any component submits a value
        this.components.forEach { component ->
            component.isVisible =
                visibilityResolver.determineComponentVisibility(component, components)
            // Any component's submission re-evaluates the whole form, since one value can change
            // whether other components are shown.
            component.onSubmit { refreshComponents() }
        }
    }

    private fun validateForm(): MDFormSubmissionResult {
        // Hidden components are skipped, so they may keep results from an earlier validate().
        this.components.forEach { component ->
            if (component.isVisible) {
                component.validate()
            }
        }
        // Filtering on visibility again keeps stale results on hidden components from failing the
        // form.
        val validationErrors = this.components
            .filter { it.isVisible }
            .filter { it.validation?.isValid == false }

        if (validationErrors.isNotEmpty()) {
            if (this.renderCallback != null) {
                // Re-rendering lets the view show the validation results just set by validate().
                this.renderCallback?.invoke(this.components)
            }

            val errorReason = StringBuilder()
            errorReason.append("Custom Form validation failed. The following components are invalid:")
            validationErrors.forEach { component ->
                val uniqueName = component.uniqueName
                val errorMessage = component.validation?.errorMessage
                // Each invalid component adds a line such as "email: Invalid email format." under
                // the heading.
                errorReason.append("\n$uniqueName: $errorMessage")
            }

            val errorReasonString = errorReason.toString()
            SdkLogger.error("Form submission failed with error: $errorReasonString")
            return MDFormSubmissionResult(
                isSuccess = false,
                errorMessage = errorReasonString
            )
        }

        return MDFormSubmissionResult(
            isSuccess = true,
            errorMessage = null
        )
    }

    fun declineForm() {
        SdkLogger.info("Custom Form response type is Decline")
        // An unknown formId is only logged; nothing is declined.
        val formDataModel = CustomFormRegistry.getInstance().getForm(this.formId)
            ?: return SdkLogger.error(
                MDExternalError(
                    errorId = MDExternalError.ExternalError.CUSTOM_FORM_INVALID_ID
                ).message
            )

        CustomFormRegistry.getInstance().declineForm(formDataModel)
    }

    fun submitForm(): MDFormSubmissionResult {
        SdkLogger.info("Custom Form response type is Submit")
        val validationResult = validateForm()

        if (validationResult.isSuccess.not()) {
            return validationResult
        }

        SdkLogger.info("Custom Form response is valid")
        // The registry is checked only after validation succeeds, so an unknown formId is reported
        // only for valid input.
        val formDataModel = CustomFormRegistry.getInstance().getForm(this.formId)
            ?: return MDExternalError(
                errorId = MDExternalError.ExternalError.CUSTOM_FORM_INVALID_ID
            ).let {
                SdkLogger.error(it.message)
                MDFormSubmissionResult(isSuccess = false, errorMessage = it.message)
            }

        CustomFormRegistry.getInstance().submitForm(this.formId, formDataModel, this.components)
        // On success the caller gets the passing validation result, with a null errorMessage.
        return validationResult
    }

    private fun refreshComponents() {
        this.components.forEach { component ->
            component.isVisible =
                visibilityResolver.determineComponentVisibility(component, components)
        }
        this.renderCallback?.invoke(this.components)
    }

    fun onRender(block: (components: List<MDFormComponent<*>>) -> Unit) {
        this.renderCallback = block
        // Calling the new callback right away renders the current components without waiting for a
        // submission.
        this.renderCallback?.invoke(this.components)
    }
}
