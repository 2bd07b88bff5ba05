/*
 * Message adds no members to Label; it is an open, extendable subtype.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.message

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

open class Message : Label()
