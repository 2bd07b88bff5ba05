/*
 * Carries a snackbar's text as component data; the text can be changed after construction.
 */
package com.welravel.android.toolkitData.snackbar

import com.welravel.android.toolkitData.interfaces.ComponentData

data class SnackbarData(var snackbarText: String) : ComponentData
