/*
 * Shared retry limit and root-path check for data pickers.
 */
@file:JvmName("SubjectDataPickerKt")

package com.welravel.business.datapicker

import com.welravel.business.model.ComponentId

const val MAX_RETRY_TIMES = 2L

/**
 * Only an exact "$" counts.
 */
internal fun ComponentId.isJsonPathRoot(): Boolean = jsonPath == "$"
