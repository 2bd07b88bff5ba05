/*
 * Identifies a UI component by type, JSON path, tag-and-indices and optional event value
 * parameters, and derives tagging data from them. The tag, TagInfo, tag path and tagged key all
 * start from eventValueParameters.tagId. The path is resolved with indices that combineIndices
 * merges from the component's own indices, the event context and list item data. Parsing failures
 * in these getters are logged and become null, while buildFriendlyTagAndIndices throws when there
 * are no event value parameters.
 */
package com.welravel.business.model

import com.welravel.business.DataStreamRepository
import com.welravel.business.ExtensionKotlinSkyLogger
import com.welravel.business.TagAndIndices
import com.welravel.business.key
import com.welravel.business.toTagInfoIndices
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

import java.io.Serializable

/**
 * Serializable, but tagAndIndices is transient, so it is not kept across serialization and comes
 * back as its default after deserialization.
 */
data class ComponentId(
    val componentType: ComponentType? = ComponentType.PRIMARY,
    val jsonPath: String = "",
    @Transient val tagAndIndices: TagAndIndices = TagAndIndices(null),
    val eventValueParameters: EventValueParameters? = null

) : Serializable {


    /**
     * Builds a [TagAndIndices] from the tag of the [EventValueParameters] and the indices combined with
     * the event value context. For the combined tagged keys, use [combineIndices].
     *
     * Logs and throws an [IllegalArgumentException] when there are no [EventValueParameters].
     */
    fun buildFriendlyTagAndIndices(logger: SkyLogger = SkyKotlinLogger()): TagAndIndices {
        // The elvis branch is an immediately invoked lambda that throws, so execution continues
        // only with non-null parameters.
        val localEventValueParameters = eventValueParameters ?: {
            throw createAndLogIllegalArgumentException(this, logger)
        }()

        // tagId must be non-null here; the indices come from combineIndicesHash, not from
        // combineIndices.
        return TagAndIndices(Tag(localEventValueParameters.tagId!!), combineIndicesHash())

    }

    private fun createAndLogIllegalArgumentException(componentId: ComponentId, logger: SkyLogger): IllegalArgumentException {
        val exception = IllegalArgumentException("Tag ${componentId.tagAndIndices.tag} and indices ${componentId.tagAndIndices.indices} can not be null")
        // Logs under LOG_TAG and reports to Crashlytics before the caller throws the returned
        // exception.
        logger.e(DataStreamRepository.LOG_TAG, exception.localizedMessage, exception)
        logger.logExceptionToCrashlytics(exception)
        return exception
    }

    /**
     * This function combines the indices of [tagAndIndices] with the context and selected id of the
     * [EventValueParameters], the list item analytics and [contextToAdd].
     *
     * @return The combined tag and indices
     */
    fun combineIndices(contextToAdd: Map<TaggedKey, Any>? = null): MutableMap<TaggedKey, Any> {
        val key = eventValueParameters?.contextKeyTagId
        val value = eventValueParameters?.contextValue
        val selectedId = eventValueParameters?.selectedId

        // LinkedHashMap keeps first-insertion order; a later put for an existing key overwrites
        // its value but keeps its position.
        val combinedIndices: MutableMap<TaggedKey, Any> = LinkedHashMap<TaggedKey, Any>()
        tagAndIndices.indices.forEach { (tag, value) -> combinedIndices[-tag] = value }

        // Each later step overrides earlier ones: own indices, then the context key, the selected
        // id, the list item path and finally contextToAdd. For example, indices {A: "1"} with
        // context key A and value "2" end with A mapped to "2".
        if ((key != null) && (value != null)) combinedIndices[-Tag(key)] = value

        // The selected id tag reuses contextValue, so it is added only when a context value
        // exists.
        if ((selectedId != null) && (value != null)) combinedIndices[-Tag(selectedId)] = value

        addListItemAnalytics(key, combinedIndices)

        contextToAdd?.let { combinedIndices.putAll(it) }

        return combinedIndices
    }

    private fun addListItemAnalytics(key: String?, positionInListAnalytics: MutableMap<TaggedKey, Any>) {
        // The list item data entry is written only when the context key's tag has an ancestor of
        // type sky.db.collection. It holds that collection's path, resolved with this component's
        // own indices.
        if ((key != null) && Tag(key)().firstInLineageOfType(sky.db.collection) != null)
            positionInListAnalytics[-sky.ui.type.list.item.data] = Tag(key)().firstInLineageOfType(sky.db.collection)!!.pathFromTag(tagAndIndices.indices)
    }

    private fun combineIndicesHash(): HashMap<Tag, String> {
        val key = eventValueParameters?.contextKeyTagId
        val value = eventValueParameters?.contextValue
        val combinedIndices: HashMap<Tag, String> = HashMap<Tag, String>()

        if ((key != null) && (value != null))
            combinedIndices.put(Tag(key), value)

        // Indices are added after the context entry, so here an existing index wins. Indices {A:
        // "1"} with context A and value "2" keep A as "1", the reverse of combineIndices.
        combinedIndices.putAll(tagAndIndices.indices)

        return combinedIndices
    }

    private val tagPath: Path?
        get() {
            var exportedTagPath: Path? = null

            // Resolves the TagInfo path with all combined indices; a missing TagInfo, or an
            // exception during resolution, yields null, and the exception is logged.
            tagInfo?.apply {
                try {
                    exportedTagPath = path(combineIndices().toTagInfoIndices())
                } catch (e: Exception) {
                    ExtensionKotlinSkyLogger.logger.e(LOG_TAG, e.localizedMessage, e)
                }
            }
            return exportedTagPath
        }

    /**
     * Text key joining the tag-and-indices key and the JSON path, with no separator before
     * "jsonPath".
     */
    val key: String
        get() = "path = tagAndIndices = ${tagAndIndices.key}jsonPath = $jsonPath"

    val tag: Tag?
        get() {
            var resultTag: Tag? = null

            // An unparseable tagId is logged and gives null instead of throwing.
            eventValueParameters?.tagId?.let {
                try {
                    resultTag = Tag(it)
                } catch (e: Exception) {
                    ExtensionKotlinSkyLogger.logger.e(LOG_TAG, e.localizedMessage, e)
                }
            }
            return resultTag
        }

    val tagInfo: TagInfo?
        get() {
            var resultTag: TagInfo? = null

            // Same pattern as tag, but built through TagInfo.init.
            eventValueParameters?.tagId?.let {
                try {
                    resultTag = TagInfo.init(it)
                } catch (e: Exception) {
                    ExtensionKotlinSkyLogger.logger.e(LOG_TAG, e.localizedMessage, e)
                }
            }
            return resultTag
        }


    /**
     * Returns the key of the tag path, else the key of the tag info, else null.
     */
    val taggedKey: TaggedKey?
        get() {
            // A resolved path is preferred over the bare TagInfo, so indices show up in the key
            // only when path resolution succeeds.
            val tagPath = tagPath
            tagPath?.apply {
                return -tagPath
            }

            val tagInfo = tagInfo
            tagInfo?.apply {
                return -tagInfo
            }

            return null
        }

    /**
     * Java deserialization skips the constructor, so the transient tagAndIndices is given its
     * default again here instead of staying null.
     */
    private fun readResolve(): Any = copy(tagAndIndices = TagAndIndices(null))

    fun tagAnIndicesAreNotValid(): Boolean {
        // Only the tag is checked; the indices play no part.
        return tagAndIndices.tag == null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ComponentId

        // Compares the same four properties that hashCode combines, transient tagAndIndices
        // included, so equal objects hash equally.
        if (componentType != other.componentType) return false
        if (jsonPath != other.jsonPath) return false
        if (tagAndIndices != other.tagAndIndices) return false
        if (eventValueParameters != other.eventValueParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + jsonPath.hashCode()
        result = 31 * result + tagAndIndices.hashCode()
        result = 31 * result + (eventValueParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParentTag ${tagAndIndices?.tag} " +
            "jsonPath $jsonPath " +
            "eventValueParameters ${eventValueParameters?.tagId} " +
            "tagAndIndices $tagAndIndices"
    }

    companion object {
        /**
         * Logs from this class appear under DataStreamRepository's simple class name.
         */
        val LOG_TAG: String = DataStreamRepository::class.java.simpleName
    }

}
