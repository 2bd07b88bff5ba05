/*
 * Option is an open Value subtype that adds no members.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.selected.option

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value.Value

open class Option : Value()
