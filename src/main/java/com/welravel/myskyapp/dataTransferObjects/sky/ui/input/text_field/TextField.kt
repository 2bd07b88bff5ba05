/*
 * Describes a text field control with an optional label, placeholder, message, validation and
 * icon. These sit on top of Control's own data, and equality and hashing are written by hand so
 * that they include the inherited part.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field

import com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.validation.Validation
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

/**
 * Because equals and hashCode are defined in the body, the compiler generates neither of them,
 * while copy, toString and componentN still use only the six constructor properties.
 */
data class TextField (
    val label: Label? = null,
    val placeholder_text: Label? = null,
    val message: Label? = null,
    val `is`: Is? = null,
    val validation: Validation? = null,
    val icon: Button.Icon? = null
) : Control() {

    // Equality and hash also take the inherited Control state into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextField) return false
        if (!super.equals(other)) return false
        if (label != other.label) return false
        if (placeholder_text != other.placeholder_text) return false
        if (message != other.message) return false
        if (`is` != other.`is`) return false
        if (validation != other.validation) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, with null counting as 0, and every field
        // compared in equals is hashed here.
        var result = super.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (placeholder_text?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (`is`?.hashCode() ?: 0)
        result = 31 * result + (validation?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
