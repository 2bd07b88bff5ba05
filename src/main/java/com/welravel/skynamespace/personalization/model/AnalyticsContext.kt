/*
 * Builds a flat map of string analytics attributes for one notification event, all during
 * construction. generateContext first resets the map with app, leg, user and event identity
 * entries. It then adds one flag per event type, the filtered event context, UI collection and UI
 * element details, the joined type list and finally page state, so a later write with the same key
 * replaces an earlier one. Context entries pass through per-tag privacy policies resolved by
 * getPrivacyPolicy, which caches them in the memoized manifest when one is loaded. Callers read
 * the result through values and may add entries afterwards with the set operator.
 */
package com.welravel.skynamespace.personalization.model

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.extensions.safeMapOf
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.getKey
import com.welravel.skynamespace.tag.indexArray
import com.welravel.skynamespace.tag.indexedId
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.isDescendant
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

/**
 * lastState is consulted only for action events, to supply the page state the action happened on;
 * logger defaults to a no-op logger.
 */
class AnalyticsContext(event: Notification,
                       trackingId: String?,
                       experience: Experience,
                       leg: String,
                       lastState: Notification?,
                       override val logger: SkyLogger = SkyNoOpLogger) : NamespaceLogger {
    /**
     * Replaced wholesale by initialiseMap before any other write, so this empty initial map is
     * never read.
     */
    private var contextMap: MutableMap<String, String> = mutableMapOf()

    init {
        generateContext(event, trackingId, experience, leg, lastState)
    }

    private fun addStateContext(event: Notification, lastState: Notification?) {
        // State events carry their own state, action events borrow it from lastState (none if
        // lastState or its state is null), and any other event adds nothing.
        val state = when {
            event.key.tag.isOf(sky.ux.type.analytics.state) -> event.key.tag.analytics.state()
            event.key.tag.isOf(sky.ux.type.analytics.action) -> {
                lastState?.key?.tag?.analytics?.state()
            }
            else -> null
        }

        state?.let {
            // Writes the page name plus one numbered key per breadcrumb section, e.g. breadcrumb
            // [home, tv] gives sky.page.breadcrumb.0=home and sky.page.breadcrumb.1=tv.
            contextMap.putAll(safeMapOf(KEY_STATE to it.name) +
                    it.breadcrumb.mapIndexed { index, sectionName -> KEY_BREADCRUMB + index to sectionName }.toMap())
        }
    }

    private fun addUICollectionContext(event: Notification) {
        // Acts only when the list-item context value is a UIElementCollection; any other value or
        // a missing entry leaves the map unchanged.
        val uiCollection = event.context[-sky.ui.type.list.item] as? Impression.UIElementCollection
        debug {
            "addUICollectionContext - uiCollection is [${uiCollection}]"
        }

        // Keys for child i are built by concatenation, e.g. i=2 yields
        // sky.collection.item.2.ui.id, sky.collection.item.2.ui.key and
        // sky.collection.item.2.data; the data value is each data path's indexed id joined with |.
        uiCollection?.let { it.children?.forEachIndexed { i, element ->
            contextMap.put("$COLLECTION_ITEM$i${KEY_UI}id", element.key.tag.id)
            // The key entry is written only when the element has a path and that path yields an
            // indexed id.
            element.key.path?.let {
                it.indexedId()?.let {
                    key ->
                    contextMap.put("$COLLECTION_ITEM$i${KEY_UI}key", key)
                }
            }
            contextMap.put("$COLLECTION_ITEM$i${KEY_DATA}", element.data.joinToString("|") { path -> path.indexedId() })

            element.data.catalogueIndices()?.let {
                // Catalogue indices go under a separate prefix, e.g.
                // sky.ui.collection.item.2.data.cms, and only when some data path lies under
                // sky.catalogue.
                contextMap["sky.ui.collection.item.$i$KEY_DATA${KEY_CMS}"] = it
            }
        }}

    }

    private fun addUIElementContext(event: Notification) {
        // Reads the same list-item context entry as addUICollectionContext but acts only on a
        // single UIElement.
        val uiElement = event.context[-sky.ui.type.list.item] as? Impression.UIElement

        uiElement?.data?.let {
            // An empty data list writes neither the key entry nor the cms entry.
            if (it.isNotEmpty()) {
                contextMap[KEY_ELEMENT_KEY] = it.map { keyedData -> keyedData.indexedId() }.joinToString("|")

                it.catalogueIndices()?.let {cmsIndices ->
                    contextMap[KEY_ELEMENT_CMS] = cmsIndices
                }
            }
        }

        // Source and name come from the most salient data path: the first one under sky.catalogue,
        // else the first path.
        uiElement?.data?.mostSalientDataSource?.let {
            // Drops everything up to the first sky. occurrence, e.g. sky.catalogue.show becomes
            // catalogue.show; an id without it is kept whole.
            contextMap[KEY_ELEMENT_SOURCE] = it.tag.id.substringAfter("sky.")
            val self = sky.user.id()
            // Lists the path's index values except the one keyed by the current user id tag,
            // sorted and comma-joined, so the user's own index never appears in the name.
            contextMap[KEY_ELEMENT_NAME] = it.indices.filter { it.key != self }.values.sorted().joinToString(",")
        }
    }

    private fun generateContext(event: Notification,
                                trackingId: String?,
                                experience: Experience,
                                leg: String,
                                lastState: Notification?) {
        initialiseMap(event, trackingId, experience, leg)


        // Each type adds a flag such as sky.event.type.<key>=true, where the key has dots turned
        // into colons and underscores into hyphens.
        for (type in event.key.tag.type) {
            contextMap[KEY_EVENT_TYPE + TagInfo.init(type).asAnalyticsKey] = "true"
        }

        // Keeps only entries whose key tag resolves to INCLUDE and whose value, if it is itself a
        // tag, also resolves to INCLUDE; non-tag values always pass.
        val excludeObfuscatedValues = { context: Map<out TaggedKey, Any?> ->
            context
                .filterValues(Any?::isIncluded)
                .filterKeys { it.tag.isIncluded }
        }

        // Key context entries are re-keyed with getKey and added after the event context, so on a
        // duplicate key the key context value wins.
        val allEventContext = excludeObfuscatedValues(event.context + event.key.context.mapKeys { it.key.getKey() })


        allEventContext.forEach {
            // Lists become |-joined strings and other values their toString; a null description
            // means no entry is written.
            val value = if (it.key.tag.isObfuscated) OBFUSCATED else it.value.eventContextAnalyticsDescription
            value?.let { description -> contextMap[KEY_EVENT_CONTEXT + it.key.tag.asAnalyticsKey] = description }
        }


        addUICollectionContext(event)
        addUIElementContext(event)

        // Every type loses its first TAG_PREFIX_ITEMS characters, and the list ends with a
        // trailing separator, e.g. types sky.a and sky.b give a|b|.
        contextMap[KEY_EVENT_TYPES] = event.key.tag.type.joinToString(separator = "|", postfix = "|") { it.drop(TAG_PREFIX_ITEMS) }

        addStateContext(event, lastState)
    }

    private fun initialiseMap(event: Notification, trackingId: String?, experience: Experience, leg: String) {
        contextMap = safeMapOf(
                KEY_APP_VERSION to experience.appVersion,
                KEY_LEG to leg,
                KEY_USER_ID to trackingId,
                KEY_USER_AUTHENTICATION_STATE to if (trackingId?.isNotEmpty() == true) {
                    "authenticated"
                } else {
                    "logged_out"
                },
                KEY_EVENT_ID to event.key.tag.id,
                KEY_EVENT_KEY to event.key.path?.indexedId()
        ).toMutableMap()
    }

    companion object {
        private const val KEY_APP_VERSION = "sky.AppID"

        private const val KEY_ELEMENT_CMS = "sky.ui.data.cms"
        private const val KEY_ELEMENT_KEY = "sky.ui.data.key"
        private const val KEY_ELEMENT_NAME = "sky.element.name"
        private const val KEY_ELEMENT_SOURCE = "sky.element.source"
        private const val KEY_EVENT_ID = "sky.event.id"
        private const val KEY_EVENT_KEY = "sky.event.key"
        private const val KEY_EVENT_TYPE = "sky.event.type."
        private const val KEY_EVENT_TYPES = "sky.event.types"
        private const val KEY_EVENT_CONTEXT = "sky.event.context."

        private const val KEY_LEG = "sky.leg"
        private const val KEY_USER_ID = "sky.user.id"

        private const val KEY_STATE = "sky.page.name"
        private const val KEY_BREADCRUMB = "sky.page.breadcrumb."

        private const val KEY_UI = ".ui."
        private const val KEY_DATA = ".data"
        private const val KEY_CMS = ".cms"

        private const val COLLECTION_ITEM = "sky.collection.item."
        private const val KEY_USER_AUTHENTICATION_STATE = "sky.user.authentication.state"

        private const val OBFUSCATED = "•••"
    }

    override val loggerTag
        get() = super.loggerTag

    /**
     * Routes this class's log output under the analytics component.
     */
    override val component: NamespaceComponent
        get() = NamespaceComponent.ANALYTICS

    /**
     * Exposes the live map rather than a snapshot, so later set calls show up in maps already
     * handed out.
     */
    val values: Map<String, String>
        get() = contextMap

    override fun debug(message: () -> String) {
        super.debug(message)
    }

    override fun info(message: () -> String) {
        super.info(message)
    }

    override fun warn(message: () -> String) {
        super.warn(message)
    }

    override fun err(error: Throwable, fatal: Boolean, message: () -> String) {
        super.err(error, fatal, message)
    }

    override val emoji: String
        get() = "\uD83D\uDCCA\u26A0\uFE0F"

    /**
     * Adds or overwrites one entry after construction, e.g. context["sky.x"] = "y".
     */
    operator fun set(key: String, to: String) { contextMap[key] = to }
}

/**
 * Number of leading characters dropped from each type id when building sky.event.types.
 */
private const val TAG_PREFIX_ITEMS = 4

val TagInfo.asAnalyticsKey: String
    get() = id.getAsAnalyticsKey()

/**
 * e.g. sky.ux.page_view becomes sky:ux:page-view.
 */
private fun String.getAsAnalyticsKey() = replace(".", ":").replace("_", "-")

private fun getPrivacyPolicy(tagInfo: TagInfo) =
    Manifest.memoized?.privacyPolicy?.let { privacyPolicy ->
        privacyPolicy.getOrPut(tagInfo) {
            tagInfo.firstInLineageOfType(sky.ux.type.analytics.privacy.policy)?.let { type ->
                when {
                    type isOf sky.ux.type.analytics.privacy.policy.exclude -> AnalyticsPrivacyPolicy.EXCLUDE
                    type isOf sky.ux.type.analytics.privacy.policy.obfuscate -> AnalyticsPrivacyPolicy.OBFUSCATE
                    else -> null
                }
            } ?: AnalyticsPrivacyPolicy.INCLUDE
        }
    } ?: tagInfo.firstInLineageOfType(sky.ux.type.analytics.privacy.policy)?.let {
        when {
            it isOf sky.ux.type.analytics.privacy.policy.exclude -> AnalyticsPrivacyPolicy.EXCLUDE
            it isOf sky.ux.type.analytics.privacy.policy.obfuscate -> AnalyticsPrivacyPolicy.OBFUSCATE
            else -> null
        }
    } ?: AnalyticsPrivacyPolicy.INCLUDE

/**
 * Prefers the first path under sky.catalogue and falls back to the first path; null only for an
 * empty collection.
 */
val Collection<Path>.mostSalientDataSource: Path?
    get() = find { it.tag.isDescendant(sky.catalogue) } ?: firstOrNull()

/**
 * Null stays null, so no entry is written; lists are |-joined, e.g. [a, b] gives a|b.
 */
val Any?.eventContextAnalyticsDescription: String?
    get() = when (this) {
        null -> null
        is List<*> -> joinToString("|")
        else -> toString()
    }

private fun isExcluded(tagInfo: TagInfo) = getPrivacyPolicy(tagInfo) == AnalyticsPrivacyPolicy.EXCLUDE

internal val TagInfo.isIncluded: Boolean
    get() = getPrivacyPolicy(this) == AnalyticsPrivacyPolicy.INCLUDE

/**
 * Values that are tags follow their own privacy policy; any other value is included.
 */
internal val Any?.isIncluded: Boolean
    get() = (this as? TagInfo)?.isIncluded ?: true

internal val TagInfo.isObfuscated: Boolean
    get() = getPrivacyPolicy(this) == AnalyticsPrivacyPolicy.OBFUSCATE

/**
 * Unlike mostSalientDataSource there is no fallback: returns null unless some path lies under
 * sky.catalogue, otherwise that path's index values joined with |, e.g. a|b.
 */
fun Collection<Path>.catalogueIndices(): String? {
    val mostSalientPathWithCatalogue = find { it.tag.isDescendant(sky.catalogue) } ?: return null
    return mostSalientPathWithCatalogue.indexArray().joinToString("|") { (_, index) ->
        index
    }
}
