/*
 * Creates the fragment for a navigation destination and attaches the component id and its
 * serialized tag namespace as arguments. Each call returns a new fragment instance, and HUB throws
 * NotImplementedError. Caller-supplied arguments are appended after the two standard entries.
 */
package com.welravel.myskyapp.hub

import androidx.fragment.app.Fragment
import com.welravel.authentication.WebViewAuthenticationFragment
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.model.Destination
import com.welravel.core.webview.CoreWebViewFragment
import com.welravel.core.webview.NamespaceParams
import java.io.Serializable
import org.jetbrains.anko.support.v4.withArguments

object FragmentFactory {

    @Suppress("LongParameterList")
    fun getFragment(
        destination: Destination,
        componentId: ComponentId,
        fragmentArgs: Map<String, Serializable>? = null,
        onFragmentDataLoadedCallback: (() -> Unit)? = null,
        messageCenterFactory: MessageCenterFactory = MessageCenterFactoryImpl()
    ): Fragment {
        val fragment: Fragment = when (destination) {
            Destination.PLAIN -> ArticlePlainFragment()
            Destination.HERO -> ArticleHeroFragment()
            Destination.DIALOG -> SkyDialogFragment()
            Destination.WEBVIEW -> CoreWebViewFragment()
            Destination.HUB -> throw NotImplementedError()
            Destination.SIGN_IN -> WebViewAuthenticationFragment()
            // Only this branch uses the callback and the factory. The callback fires right after
            // creation, before the predicate is set and before any arguments are attached.
            Destination.MESSAGE_CENTER -> {
                val messageCenterFragment = messageCenterFactory.createFragment()
                onFragmentDataLoadedCallback?.invoke()
                messageCenterFactory.setPredicateForFragment(messageCenterFragment)
                messageCenterFragment
            }
        }
        // "componentId" and "tag_and_indices" come first in the array, and the fragmentArgs pairs
        // follow. A null fragmentArgs adds nothing.
        return fragment.withArguments(
            *listOf(
                "componentId" to componentId,
                "tag_and_indices" to NamespaceParams.serialize(
                    componentId.tagAndIndices,
                    componentId.eventValueParameters
                )
            ).plus(fragmentArgs?.toList() ?: arrayListOf()).toTypedArray()
        )
    }
}
