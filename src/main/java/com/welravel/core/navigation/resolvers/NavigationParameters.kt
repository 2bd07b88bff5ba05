/*
 * Bundles what one navigation request needs: the target tag, the tag and index pairs, the
 * transition type and the Navigator that carries it out.
 */
package com.welravel.core.navigation.resolvers

import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.skynamespace.tag.Tag

data class NavigationParameters(
    val tag: Tag,
    val indices: List<Pair<Tag, String>>,
    val transitionType: TransitionType,
    val navigator: Navigator
)
