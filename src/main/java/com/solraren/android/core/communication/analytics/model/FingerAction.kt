/*
 * Source-only IntDef restricting ints to the finger gesture codes in its companion, whose values
 * match ActionEvent's user action constants.
 */
package com.solraren.android.core.communication.analytics.model

import androidx.annotation.IntDef

/**
 *  User action identifier
 */
@IntDef(
    value = [
        FingerAction.TAP,
        FingerAction.LONG_PRESS,
        FingerAction.DRAG,
        FingerAction.FLICK,
        FingerAction.NONE
    ]
)
@Retention(AnnotationRetention.SOURCE)
annotation class FingerAction {
    companion object {
        const val NONE = -1
        const val TAP = 6
        const val LONG_PRESS = 8
        const val DRAG = 9
        const val FLICK = 10
    }
}
