/*
 * Holds an optional blur radius, null by default, in an open class that can be subclassed.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.textured.blur

open class Blur (val radius: Double? = null)
