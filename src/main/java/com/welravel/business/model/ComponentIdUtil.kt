/*
 * Builds lists of Path values for a ComponentId by mapping a tag and its value onto the tag's
 * parent. One function does this for every combined index, and the other for the context key in
 * the event value parameters. An exception for one key is logged and skipped, so callers get a
 * partial or empty list instead of an error. The logger is injected lazily through Koin, so it is
 * only resolved when a failure is first logged.
 */
package com.welravel.business.model

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * utility class to help with manipulating component ids
 */
@KoinApiExtension
object ComponentIdUtil : KoinComponent {
    val LOG_TAG = ComponentIdUtil::class.java.simpleName
    val logger: SkyLogger by inject()

    /**
     * gets a list of IDs for the group and all items related.
     */
    fun getListOfIdsForGroup(componentId: ComponentId): List<Path> {
        val idsInGroup = mutableListOf<Path>()

        // Each value is turned into a string. A pair adds nothing when its tag has no parent or
        // the parent's path is null. The try sits inside the loop, so one bad pair does not stop
        // the pairs after it.
        componentId.combineIndices().forEach { (key: TaggedKey, value) ->
            try {
                val keyValue = value.toString()
                key.tag.parent?.apply {
                    this.path(mapOf(key.tag to keyValue))?.let {
                        idsInGroup.add(it)
                    }
                }
            } catch (ex: Exception) {
                logger.e(
                    LOG_TAG,
                    "path not possible for key $key with $value, $LOG_TAG in componentId $componentId",
                    ex
                )
            }
        }

        return idsInGroup
    }


    /**
     *  Load only data from EVENT List Of Ids ForGroup
     */
    fun getOnlyDataFromDynamicListOfIdsForGroup(componentId: ComponentId): List<Path> {
        val idsInGroup = mutableListOf<Path>()
        // If the component has no event value parameters, the empty list is returned.
        val eventValueParameters: EventValueParameters? = componentId.eventValueParameters
        eventValueParameters?.let {
            val keyId = eventValueParameters.contextKeyTagId
            val keyValue = eventValueParameters.contextValue
            val selectedId = eventValueParameters.selectedId
            try {
                // Nothing is added unless the context key tag id, the context value and the
                // selected id are all non-null. The result therefore holds at most one path.
                if (keyId != null && keyValue != null && selectedId != null) {
                    // The path comes from the parent of the TagInfo built from the key id, with
                    // the single mapping of Tag(keyId) to the context value.
                    TagInfo.init(keyId)
                        .parent?.apply {
                            this.pathFromTag(mapOf(Tag(keyId) to keyValue))?.let {
                                it.let {
                                    idsInGroup.add(it)
                                }
                            }
                        }
                }
            } catch (ex: Exception) {
                logger.e(
                    LOG_TAG,
                    "path not possible for key $keyId with $keyValue, $LOG_TAG in componentId $componentId",
                    ex
                )
            }
        }
        return idsInGroup
    }

}
