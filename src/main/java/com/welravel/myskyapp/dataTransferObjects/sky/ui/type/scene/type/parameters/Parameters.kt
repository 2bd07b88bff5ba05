/*
 * Holds an optional list of Node entries and an optional list of property/value Scene entries;
 * null stays distinct from an empty list.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters.node.Node
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters.scene.Scene

open class Parameters(
    val node:List<Node>? = null,
    val scene:List<Scene>? = null
)
