package com.solraren.api.contract

import io.heap.core.api.contract.HeapProperty

/**
 * Interface for custom properties used
 * in the Solraren SDK. This interface is solely used to enable Heap
 * core compatibility.
 */
interface Property : HeapProperty {

    /**
     * Returns the string representation of this property, as if it was converted to a string in code
     */
    fun stringify(): String

    /**
     * Returns the string representation of this property, as if it was converted to a string in code
     * This method is called by Heap core code.
     * @hide
     */
    override fun toHeapPropertyValue(): String = stringify()
}
