package com.welravel.myskyapp.firestore.interfaces

import com.welravel.skynamespace.db.binding.Bindings

/**
 * Implementations decide whether each call returns fresh Bindings or shared ones.
 */
interface BindingsProvider {
    /**
     * Provides Bindings<T> from UI agnostic code.
     * T is a generic type of DTO objects to convert the input to
     *
     * @return a [Bindings] object
     */
    fun <T> getBindings(): Bindings<T>
}
