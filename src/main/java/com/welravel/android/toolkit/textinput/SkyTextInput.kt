package com.welravel.android.toolkit.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.R

/**
 * Text field with an inline validation error shown under it. The layout's android:hint and
 * android:inputType go to the field.
 */
class SkyTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val textInput = AppCompatEditText(context)

    private val errorText = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.primary_error))
        visibility = View.GONE
    }

    var errorState = InputFieldErrorState.NO_ERROR
        private set

    init {
        orientation = VERTICAL
        // The attribute ids stay in ascending order, as obtainStyledAttributes needs; indexes 0
        // and 1 follow this array. Without android:inputType the field keeps its default.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType)).apply {
            textInput.hint = getText(0)
            if (hasValue(1)) textInput.inputType = getInt(1, 0)
            recycle()
        }
        addView(textInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Replaces the characters from [start] to [end] of the field with [text].
     */
    fun setText(start: Int, end: Int, text: String) {
        // Start and end index the current text, so out-of-range values throw; nothing happens
        // while the text is null.
        textInput.text?.replace(start, end, text)
    }

    /**
     * Tells [listener] each change of the text. Writing the same text back is no change: the sign-in
     * screen writes its view model's text into the field, and the listener updates that view model.
     */
    fun setOnTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher; earlier listeners stay attached.
        textInput.addTextChangedListener(object : TextWatcher {
            // Example: writing "abc" over "abc" calls nothing; changing "abc" to "abd" calls the
            // listener with "abd".
            private var old = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { old = s.toString() }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { if (s.toString() != old) listener(s.toString()) }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * A null message still sets ERROR and shows the error line, empty.
     */
    fun displayInlineValidationError(message: String?) {
        errorState = InputFieldErrorState.ERROR
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    fun removeInlineValidationError() {
        errorState = InputFieldErrorState.NO_ERROR
        errorText.text = null
        errorText.visibility = View.GONE
    }

    /**
     * The inner field is its own view, so it is disabled along with the layout.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInput.isEnabled = enabled
    }
}
