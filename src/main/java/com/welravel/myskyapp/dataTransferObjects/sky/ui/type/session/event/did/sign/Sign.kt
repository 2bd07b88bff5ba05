/*
 * Pairs an optional In and Out, both empty nested classes, each null unless given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.event.did.sign

open class Sign(
    val `in`: In? = null,
    val out: Out? = null,
) {
    class In
    class Out
}
