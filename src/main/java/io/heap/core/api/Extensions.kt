package io.heap.core.api

import android.content.res.Resources
import android.view.View
import io.heap.core.api.model.NodeInfo

/**
 * Matches "name" or "name=value" between ";[" and "];" without consuming the delimiters, so
 * adjacent attributes each match. Example: "a;[href=/x];" gives name "href", value "/x".
 */
private val HIERARCHY_ATTRIBUTES_REGEX = "(?<=;\\[)([^=\\]]+)(?:=(.*?))?(?=];)".toRegex()

/**
 * Creates a [NodeInfo] from a [View]
 *
 * @param[text] The text attached to this node extracted from the root hierarchy string.
 * Will override the text computed by extracting it from the [View] if [text] is not null.
 * @param[accessibilityLabel] The accessibility label attached to this node, if any.
 * Informs assistive technologies about the purpose of screen content to help those with reduced
 * or no sight use their devices.
 */
internal fun View.toNodeInfo(
    text: String? = null,
    accessibilityLabel: String? = null
): NodeInfo {
    val builder = NodeInfo.Builder()
        .setNodeName(this::class.java.name)

    text?.let { builder.setNodeText(it) }
    accessibilityLabel?.let { builder.setAccessibilityLabel(it) }
    // Views without a resolvable resource name, such as those with no id, get no id set.
    getViewId(this)?.let { builder.setId(it) }

    return builder.build()
}

private fun getViewId(view: View): String? {
    try {
        // getResourceName throws NotFoundException for ids absent from resources; that case
        // returns null.
        return view.resources?.getResourceName(view.id)
    } catch (e: Resources.NotFoundException) {
        // do nothing/default case
    }
    return null
}

/**
 * Creates a [NodeInfo] from a root hierarchy string sent by Heap and
 * an optional node text.
 *
 * @param[targetText] The text attached to the node. It will override the text extracted from the hierarchies
 * inside the receiver String if not null.
 */
internal fun String.extractTargetNodeInfo(
    targetText: String? = null
): NodeInfo? {
    if (isBlank()) {
        return null
    }

    // Wrapping in "|" and "@" lets the split on "|@" isolate the last segment even at the string
    // ends. Example: "a|@b" becomes "|a|@b@", split into "|a" and "b@".
    return ("|${this}@").split("|@")
        // Find last non-blank part
        .last { it.isNotBlank() }
        // If it will be a non-empty String with metadata (attributes + class name):
        // unwrap it in a structured NodeInfo object.
        .takeIf { it.isNotBlank() && !it.startsWith("|") && !it.endsWith("@") }
        // We consider the given tag as valid and convert the extracted metadata into a NodeInfo object
        ?.let { targetNode ->
            "([^;]+);?(?:#([^;]+);)?((?:\\.[^;]+;)*).*".toRegex().find(targetNode)
        }
        ?.let { targetNode ->
            val nodeName = targetNode.groups[1]?.value ?: return@let null
            val id: String? = targetNode.groups[2]?.value
            // Example: ".btn;.primary;" splits to ".btn", ".primary", then drops the leading dot
            // to give "btn primary" after joining.
            val nodeClassName: List<String>? = targetNode.groups[3]?.value
                ?.trim() // unnecessary but keeping it for safety
                ?.ifEmpty { null }
                ?.split(";")
                ?.filter { it.isNotEmpty() }
                // We don't want to keep dots as prefixes of the class names.
                // TODO: do we need this? Extract.TargetNode has a weird usage of htmlClass.
                ?.map { it.drop(1) }
            // we extract attributes from tag hierarchy
            val attributes = extractHierarchyAttributes(this)
            val href: String? = attributes["href"]

            // we build the target node
            val target = NodeInfo.Builder()
                .setNodeName(nodeName)
                .putAllAttributes(attributes)
                .also { builder -> targetText?.let { builder.setNodeText(it) } }
                .also { builder -> id?.let { builder.setId(it) } }
                .also { builder -> nodeClassName?.let { builder.setNodeHtmlClass(it.joinToString(" ").trim()) } }
                .also { builder -> href?.let { builder.setHref(it) } }
                .build()

            target
        }
}

private fun extractHierarchyAttributes(hierarchy: String): Map<String, String> =
    HIERARCHY_ATTRIBUTES_REGEX.findAll(hierarchy)
        // Each match yields an attribute name and an optional value
        .mapNotNull { match ->
            match.groups[1]?.value?.let { name -> name to (match.groups[2]?.value ?: "") }
        }
        .toMap()
