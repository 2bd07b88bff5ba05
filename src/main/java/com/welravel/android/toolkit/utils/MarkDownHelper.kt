/*
 * Builds a Markwon builder in which soft line breaks become new lines and the Link span factory is
 * wrapped. The wrapper notifies the listener each time a link span is created, then returns the
 * original factory's spans. The listener therefore fires only while the markdown is rendered, not
 * when the builder is created.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.SpanFactory
import org.commonmark.node.Link

class MarkDownHelper {
  companion object {
    fun buildMarkdownWithLinkDetection(context: Context, linkPresenceListener: LinkPresenceListener): Markwon.Builder =
        Markwon.builder(context)
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
              override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                // If no factory is registered for Link, nothing is wrapped and the listener is
                // never called.
                val originalSpanFactoryForText = builder.getFactory(Link::class.java)
                originalSpanFactoryForText?.let {
                  builder.setFactory(Link::class.java) { configuration: MarkwonConfiguration, props: RenderProps ->
                    linkPresenceListener.markDownHasLink()
                    originalSpanFactoryForText.getSpans(configuration, props)
                  }
                }
              }
            })
  }
}
