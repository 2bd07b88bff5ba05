/*
 * Carries whether a form submission succeeded, along with an optional error message.
 */
package com.zalbetia.digital.mobilesdk

data class MDFormSubmissionResult(val isSuccess: Boolean, val errorMessage: String? = null)
