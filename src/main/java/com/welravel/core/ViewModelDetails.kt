/*
 * Carries the ViewModel class that a view holder looks up by key.
 */
package com.welravel.core

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

data class ViewModelDetails(val clazz: KClass<out ViewModel>)
