/*
 * Wraps one required CustomButton for use as a toolbar's button.
 */
package com.welravel.android.toolkitData.toolbar

data class ToolbarButton
(val customButton: CustomButton)
