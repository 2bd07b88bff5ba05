package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.pub_sub

/**
 * sky.ui.type.page.web.pub_sub: whether the page's JavaScript bridge is on, and its id.
 */
data class PubSub(
    val `is`: Is? = null,
    val id: String? = null
) {
    /**
     * A nested type, distinct from the package-level Is classes that have the same single field.
     */
    data class Is(val enabled: Boolean? = null)
}
