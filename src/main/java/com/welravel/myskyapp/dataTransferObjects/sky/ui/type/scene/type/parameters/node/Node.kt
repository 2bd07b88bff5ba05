/*
 * Gives an entry an optional name and one optional property/value pair, typed by the nested
 * Parameters class.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters.node

open class Node(
    val name:String? = null,
    val parameters: Parameters? = null
){
    class Parameters(
        val property:String? = null,
        val value:String? = null
    )
}
