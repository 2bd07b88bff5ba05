package com.welravel.skynamespace.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One entry of the grammar manifest (`sky_namespace.json`): a tag's dotted [id], the [supertype] it
 * inherits children from, the types it is of, its own children's names, the ids of the mixin
 * children it takes in, and the sibling path it is a synonym of.
 */
@Serializable
class JSON(
    val id: String,
    val synonymOf: String? = null,
    val supertype: String? = null,
    val mixinType: String? = null,
    @SerialName("type") private val declaredType: Set<String>? = null,
    @SerialName("children") private val declaredChildren: Set<String>? = null,
    @SerialName("mixinChildren") private val declaredMixinChildren: Set<String>? = null,
    val isRoot: Boolean = false,
    val isMixinType: Boolean = false,
) {
    /**
     * The name is the last segment of the id: "sky.ui.device" gives "device".
     */
    val name get() = id.substringAfterLast('.')
    val concreteId get() = id
    /**
     * Sets absent from the manifest read as empty.
     */
    val type: Set<String> get() = declaredType.orEmpty()
    val mixinChildren: Set<String> get() = declaredMixinChildren.orEmpty()

    /**
     * children is mutable and starts from the declared names; as a transient property, kotlinx
     * serialization never writes it back.
     */
    @Transient
    var children: Set<String> = declaredChildren.orEmpty()

    /** Mixin children by their names under this entry. */
    @Transient
    val mixinChildNamed: Map<String, String> = mixinChildren.associateBy { it.substringAfterLast('.') }

    override fun toString() = "JSON(id: $id)"
}
