package com.welravel.skynamespace.db.binding.model

import kotlin.jvm.internal.Ref

/**
 * Builds a message about two values being compared. It reads both refs only when invoked, so it
 * shows their current elements.
 */
internal class AnyValueCompareToLambda(thisValueRef: Ref.ObjectRef<*>, otherRef: Ref.ObjectRef<*>) : () -> Any? {
    private val left = thisValueRef
    private val right = otherRef

    override fun invoke(): String = "About to compare ${left.element} to ${right.element}"
}
