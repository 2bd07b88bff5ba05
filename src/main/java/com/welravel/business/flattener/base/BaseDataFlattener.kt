/*
 * Flattens a tree of components into streams of ComponentId lists and pushes tag and event context
 * down that tree. Context flows from startInjectionOfTagAndIndices through
 * injectParentTagToChildren and injectParentTag, which call each other to reach every child in
 * childrenByPriority, so it should run before ids are read. Ids flow back up through
 * recyclableIds: a recyclable node emits its own id after validation, while any other node gathers
 * its children's ids, either from tagged streams or from childrenByPriority.
 */
package com.welravel.business.flattener.base

import com.welravel.business.TagAndIndices
import com.welravel.business.combineAndFlatten
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.myskyapp.dataTransferObjects.base.BaseJson
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.core.Flowable

interface BaseDataFlattener: BaseJson, BaseTaggedFlatten<BaseDataFlattener> {
    var componentId: ComponentId
    var isRecyclable: Boolean
    var parentTag: TagAndIndices
    var eventValueParameters: EventValueParameters?
    fun getNameSpaceId(parent: String): String =
        if (manifestName.isNotEmpty()) parent.dot(manifestName) else parent
    val isTagged: Boolean
    fun needChildrenValidation() = false
    fun isDataValid(): Boolean = true
    val manifestName: String
    /**
     * Tagged nodes build child streams from taggedInfo through createStreamsOfChildren, which
     * yields no streams unless a subclass overrides it; untagged nodes use childrenByPriority
     * instead. distinctUntilChanged drops a list that equals the one emitted just before it.
     */
    val childrenRecyclableIds: Flowable<List<ComponentId>>
        get() = (if (isTagged)
            if (taggedInfo.isEmpty())
                Flowable.just(emptyList<ComponentId>())
            else
                getRecyclableIdsStreams(createStreamsOfChildren<BaseDataFlattener>(taggedInfo))
        else
            if (childrenByPriority.isEmpty())
                Flowable.just(emptyList<ComponentId>())
            else
                getChildrenItemIds(childrenByPriority)
            ).distinctUntilChanged()

    /**
     * A recyclable node stops the descent and reports itself, so ids are collected from the
     * nearest recyclable node on each branch.
     */
    val recyclableIds get() = if (isRecyclable) validateAndProvideComponentId() else childrenRecyclableIds

    fun componentId(): ComponentId =
        ComponentId(uiType, jsonPath, parentTag, eventValueParameters)

    /**
     * Only the event parameters and the tag-and-indices are passed; the other ComponentId fields
     * keep their defaults.
     */
    fun createComponentIdWithDynamicListIndices(
        componentTag: Tag, index: String? = null,
        keyTagId: String? = null, selectId: String? = null, valueChange: String? = null) =
        ComponentId(
            eventValueParameters = EventValueParameters(componentTag._id, index, keyTagId, selectId, valueChange),
            tagAndIndices = createTagAndIndices(keyTagId, index, componentTag)
        )

    fun startInjectionOfTagAndIndices(
        tagAndIndices: TagAndIndices?,
        eventValueParameters: EventValueParameters?) {
        // parentTag is set first so that the fallback below reads the new tag.
        tagAndIndices?.let { parentTag = it }

        // Without explicit parameters, fall back to the parent tag; otherwise keep the current value
        eventValueParameters?.run {
            this@BaseDataFlattener.eventValueParameters = this
        } ?: parentTag.tag?.run {
            this@BaseDataFlattener.eventValueParameters = EventValueParameters(this._id, null, null, null, null)
        }
        injectParentTagToChildren(this)
    }

    private fun createTagAndIndices(keyTagId: String?, index: String?, componentTag: Tag) =
        HashMap(parentTag.indices).apply {
            if (keyTagId != null && index != null)
                this[Tag(keyTagId)] = index
        }.run {
            TagAndIndices(componentTag, this)
        }

    fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> = emptyList()

    private fun getChildrenItemIds(children: List<BaseDataFlattener>):
            Flowable<List<ComponentId>> =
        if (children.isEmpty())
            Flowable.just(emptyList())
        else
            children.map { it.recyclableIds }.combineAndFlatten()

    private fun <T : BaseDataFlattener> getRecyclableIdsStreams(listOfStreamOfBaseFlatten: List<Flowable<T>>) =
        listOfStreamOfBaseFlatten.map {
            it.flatMap { baseFlatten ->
                baseFlatten.recyclableIds
            }
                .doOnError { err ->
                    SkyKotlinLogger().e(this::class.java.simpleName, "getRecyclableIdsStreams got error + $err component id $componentId")
                }
                .onErrorReturn {
                    emptyList()
                }
        }.combineAndFlatten()

    private fun injectParentTag(flattener: BaseDataFlattener,
                                tagAndIndices: TagAndIndices?,
                                eventValueParameters: EventValueParameters?) {
        tagAndIndices?.let { flattener.parentTag = it }
        eventValueParameters?.let {
            // Below the root path "$", the tag id is namespaced with this child's manifestName; at
            // the root, the parameters pass through unchanged.
            flattener.eventValueParameters = if (flattener.jsonPath != "$")
                EventValueParameters(flattener.getNameSpaceId(it.tagId), it.contextValue, it.contextKeyTagId, it.selectedId, it.valueChangeTagId)
            else
                it
        } ?: flattener.parentTag.tag?.let {
            flattener.eventValueParameters = EventValueParameters(it._id, null, null, null, null)
        }
        injectParentTagToChildren(flattener)
    }

    /**
     * Recurses through injectParentTag, so each descendant receives the context that its own
     * parent has just resolved.
     */
    private fun injectParentTagToChildren(flattener: BaseDataFlattener) =
        flattener.childrenByPriority.forEach {
            injectParentTag(it, flattener.parentTag, flattener.eventValueParameters)
        }

    /**
     * An invalid node yields an empty list. A node that needs child validation reports its id only
     * if its children report any.
     */
    private fun validateAndProvideComponentId(): Flowable<List<ComponentId>> =
        if (isDataValid())
            if (needChildrenValidation())
                validateChildren()
            else
                Flowable.just(listOf(componentId()))
        else
            Flowable.just(emptyList())

    /**
     * Each emission of the children's ids maps to this node's id, or to an empty list when no
     * child id is present.
     */
    private fun validateChildren(): Flowable<List<ComponentId>> = childrenRecyclableIds.flatMap {
        if (it.isEmpty())
            Flowable.just(emptyList())
        else
            Flowable.just(listOf(componentId()))
    }
}
