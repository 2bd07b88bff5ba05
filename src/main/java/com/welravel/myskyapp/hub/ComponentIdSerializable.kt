/*
 * Contract for restoring a ComponentId from fragment arguments, saved state or an intent, and for
 * saving it into outState.
 */
package com.welravel.myskyapp.hub

import android.content.Intent
import android.os.Bundle

import com.welravel.business.model.ComponentId

interface ComponentIdSerializable {
    fun getComponentId(arguments: Bundle?, savedState: Bundle?): ComponentId?
    fun saveComponentId(arguments: Bundle?, outState: Bundle)
    fun getComponentId(intent: Intent?): ComponentId?
}
