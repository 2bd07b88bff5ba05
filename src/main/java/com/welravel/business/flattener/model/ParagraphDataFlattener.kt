/*
 * Turns a paragraph DTO into a flattener that holds optional child flatteners of several kinds
 * plus an optional tag. The companion adapter builds each child from the matching DTO field, and
 * for most kinds it first copies the paragraph's layout onto that child DTO. The resulting
 * flattener keeps the paragraph's JSON path. When flattening, childrenByPriority selects a single
 * child and taggedInfo exposes the tag. createStreamsOfChildren then requests one stream per tag
 * from the shared use case, mapping each with this same adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseFlatUseCase
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.flattener.model.text.TextDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

/**
 * Every child defaults to null, so a paragraph with no DTO children yields a flattener whose only
 * non-default value is its JSON path.
 */
class ParagraphDataFlattener(
    val button: ButtonDataFlattener? = null,
    val stepper: StepperDataFlattener? = null,
    val checkbox: CheckBoxDataFlattener? = null,
    val tagged: Tag? = null,
    val divider: DividerDataFlattener? = null,
    val tile: TileDataFlattener? = null,
    val label: TextDataFlattener? = null,
    val media: MediaDataFlattener? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) :
    BaseFlatUseCase(),
    BaseDataFlattener {

    /**
     * Backed by a companion value computed once, so every instance reports the same manifest name.
     */
    override val manifestName: String
        get() = staticManifestName

    /**
     * True exactly when taggedInfo is non-empty, since both read only tagged.
     */
    override val isTagged: Boolean get() = tagged != null

    // Only the first present child, in priority order, is returned.
    override val childrenByPriority: List<BaseDataFlattener> get() = checkbox?.let { listOfOrEmpty(it) } ?: tile?.let { listOfOrEmpty(it) } ?: media?.let { listOfOrEmpty(it) }
            ?: label?.let { listOfOrEmpty(it) } ?: button?.let { listOfOrEmpty(it) }
            ?: stepper?.let { listOfOrEmpty(it) } ?: divider?.let { listOfOrEmpty(it) }
            ?: listOfOrEmpty(tile)

    /**
     * One stream per tag, in tag order: each component id combines the tag with the context value
     * and context key tag id from eventValueParameters, both passed as null when no parameters are
     * set.
     */
    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> =
        tagList.map { flatUseCase.getStream(createComponentIdWithDynamicListIndices(it, eventValueParameters?.contextValue, eventValueParameters?.contextKeyTagId), adapter) as Flowable<T> }

    override val taggedInfo: List<Tag> get() = listOfOrEmpty(tagged)

    companion object {
        private val staticManifestName: String = sky.ui.task.paragraph.lastOfTheNames()

        // Maps the Paragraph DTO type, captured through a Gson TypeToken, into a new flattener via
        // the lambda below.
        val adapter: BaseDtoAdapter<Paragraph, ParagraphDataFlattener> = createAdapter(
            object : TypeToken<Paragraph>() {},
            { paragraphDto ->
                ParagraphDataFlattener(
                    button = paragraphDto.button?.also {
                        // Assigning layout mutates the child DTO itself before it is mapped;
                        // stepper, checkbox, label, tile and media receive the same treatment.
                        it.layout = paragraphDto.layout
                    }?.let {
                        ButtonDataFlattener(jsonPath = it.jsonPath)
                    },
                    stepper = paragraphDto.stepper?.also {
                        it.layout = paragraphDto.layout
                    }?.let {
                        StepperDataFlattener(jsonPath = it.jsonPath)
                    },
                    checkbox = paragraphDto.checkbox?.also {
                        it.layout = paragraphDto.layout
                    }?.let {
                        CheckBoxDataFlattener(jsonPath = it.jsonPath)
                    },
                    tagged = paragraphDto.tagged?.let { Tag(it) },
                    divider = paragraphDto.divider?.let {
                        // Divider is the only child built without first receiving the paragraph
                        // layout.
                        DividerDataFlattener(jsonPath = it.jsonPath)
                    },
                    label = paragraphDto.label?.also {
                        // Label and tile are produced by their own adapters instead of from the
                        // JSON path alone.
                        it.layout = paragraphDto.layout
                    }?.let { TextDataFlattener.adapter.mapOrNull(it) },
                    tile = paragraphDto.tile?.also {
                        it.layout = paragraphDto.layout
                    }?.let { TileDataFlattener.adapter.mapOrNull(it) },
                    media = paragraphDto.media?.also {
                        it.layout = paragraphDto.layout
                    }?.run {
                        // Inside run the receiver is the media DTO, so this jsonPath is the
                        // media's path, not the paragraph's.
                        MediaDataFlattener(jsonPath = jsonPath)
                    },
                    jsonPath = paragraphDto.jsonPath,
                )
            }
        )
    }
}
