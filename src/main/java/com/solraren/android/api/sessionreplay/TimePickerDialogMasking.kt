/*
 * Extension functions on TimePickerDialog that choose parts of the dialog and pass them to
 * applyMaskToDialog with a flag that is true in the csqMask functions and false in the csqUnMask
 * functions. The parts are the whole time picker, the two dialog buttons plus the mode toggle, the
 * header views, the input-mode view and the radial picker. Each mask/unmask pair selects the same
 * views, and only the flag and label differ. The picker is read from the dialog's private
 * mTimePicker field, and named views are found inside it.
 */
package com.solraren.android.api.sessionreplay

import android.app.TimePickerDialog
import android.view.View

public fun TimePickerDialog.csqMask() {
    applyMaskToDialog("TimePickerDialog.csqMask", true) {
        // The as? cast gives a null entry when the field does not hold a View, so the array can
        // hold a single null.
        arrayOf(getPrivateField("mTimePicker") as? View)
    }
}

public fun TimePickerDialog.csqMaskButtonPanel() {
    applyMaskToDialog("TimePickerDialog.csqMaskButtonPanel", true) {
        // button1 and button2 are the platform's positive and negative dialog buttons, while
        // toggle_mode is found by name inside the picker and stays null through the ?. chain when
        // the picker is missing.
        arrayOf(
            findViewById(android.R.id.button1),
            findViewById(android.R.id.button2),
            (getPrivateField("mTimePicker") as? View)?.findViewByNamedId("toggle_mode"),
        )
    }
}

public fun TimePickerDialog.csqMaskHeader() {
    applyMaskToDialog("TimePickerDialog.csqMaskTimeHeader", true) {
        // The picker is read once and reused for both named header lookups, and either entry is
        // null if it is not found.
        val timePicker = getPrivateField("mTimePicker") as? View
        arrayOf(
            timePicker?.findViewByNamedId("time_header"),
            timePicker?.findViewByNamedId("input_header"),
        )
    }
}

public fun TimePickerDialog.csqMaskInputMode() {
    applyMaskToDialog("TimePickerDialog.csqUnMaskInputMode", true) {
        arrayOf((getPrivateField("mTimePicker") as? View)?.findViewByNamedId("input_mode"))
    }
}

public fun TimePickerDialog.csqMaskRadialPicker() {
    applyMaskToDialog("TimePickerDialog.csqMaskRadialPicker", true) {
        arrayOf((getPrivateField("mTimePicker") as? View)?.findViewByNamedId("radial_picker"))
    }
}

public fun TimePickerDialog.csqUnMask() {
    // Keep this list the same as in csqMask so that unmasking reaches exactly the views that
    // masking reached, and do the same for every other pair.
    applyMaskToDialog("TimePickerDialog.csqUnMask", false) {
        arrayOf(getPrivateField("mTimePicker") as? View)
    }
}

public fun TimePickerDialog.csqUnMaskButtonPanel() {
    applyMaskToDialog("TimePickerDialog.csqUnMaskButtonPanel", false) {
        arrayOf(
            findViewById(android.R.id.button1),
            findViewById(android.R.id.button2),
            (getPrivateField("mTimePicker") as? View)?.findViewByNamedId("toggle_mode"),
        )
    }
}

public fun TimePickerDialog.csqUnMaskHeader() {
    applyMaskToDialog("TimePickerDialog.csqUnMaskHeader", false) {
        val tp = getPrivateField("mTimePicker") as? View
        arrayOf(tp?.findViewByNamedId("time_header"), tp?.findViewByNamedId("input_header"))
    }
}

public fun TimePickerDialog.csqUnMaskInputMode() {
    applyMaskToDialog("TimePickerDialog.csqUnMaskInputMode", false) {
        arrayOf((getPrivateField("mTimePicker") as? View)?.findViewByNamedId("input_mode"))
    }
}

public fun TimePickerDialog.csqUnMaskRadialPicker() {
    applyMaskToDialog("TimePickerDialog.csqUnMaskRadialPicker", false) {
        arrayOf((getPrivateField("mTimePicker") as? View)?.findViewByNamedId("radial_picker"))
    }
}
