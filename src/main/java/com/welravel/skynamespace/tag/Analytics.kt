/*
 * Derives an analytics name, type and breadcrumb for a tag. Tags outside sky.ux keep their own id
 * and manifest id. For sky.ux tags, the lineage of the first sky.ux.type.ui ancestor is split at
 * ui-type manifests, and the last group gives the name.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.isOf

class Analytics(
    val tag: TagInfo
) {

    fun state() = State.init(tag)

    class State(
        val breadcrumb: List<String>,
        val name: String,
        val type: String,
    ) {

        companion object {

            private const val SKY_UI = "sky.ui."

            fun init(tagInfo: TagInfo): State {

                if (!tagInfo.isDescendant(sky.ux)) {
                    return State(
                        breadcrumb = listOf(),
                        name = tagInfo.id,
                        type = tagInfo.manifest.id,
                    )
                }

                // If the prefix is absent, the id is left unchanged.
                val type = tagInfo.manifest.id.removePrefix(SKY_UI)

                val firstUiAncestor = tagInfo.firstInLineageOfType(sky.ux.type.ui)
                // Throws IllegalArgumentException when the lineage has no ui-type tag.
                requireNotNull(firstUiAncestor) { "Tag $tagInfo has no sky.ux.type.ui ancestors" }

                // Example: after dropping two, manifests x, y (ui), z give groups [x, y] and [z],
                // so the breadcrumb is ["x.y"] and the name is "z".
                val firstUiName =
                    firstUiAncestor.breadcrumb.drop(2).groupedBy(sky.ux.type.ui)

                val breadcrumb =
                    firstUiName.map { it.joinToString(".") { manifest -> manifest.name } }

                // If nothing is left after the drop, `last()` throws NoSuchElementException.
                return State(
                    breadcrumb.dropLast(1),
                    name = breadcrumb.last(),
                    type = type,
                )
            }
        }

        override fun toString() =
            "Analytics.State: name [$name], type [$type], breadcrumb [$breadcrumb]"
    }
}

/** Splits the breadcrumb into groups, each closed by a manifest of [type]; what follows the last one is a group of its own. */
private fun List<Manifest>.groupedBy(type: Tag): List<List<Manifest>> {
    val groups = mutableListOf(mutableListOf<Manifest>())
    forEach { manifest ->
        groups.last().add(manifest)
        // A matching manifest closes its group and opens a fresh one.
        if (manifest.isOf(type)) groups.add(mutableListOf())
    }
    // Drops the empty trailing group left when the list ends with a matching manifest.
    return groups.filter { it.isNotEmpty() }
}
