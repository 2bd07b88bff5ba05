/*
 * Extension helpers that read namespace tags and rewrite component ids for story navigation. Tags
 * become typed story or grid tags through TagInfo.init(...).`as`. Private type checks read the
 * tag's type list through invoke(). convertToHeroComponentId uses those checks to turn a story
 * component id into one that addresses the story's article hero, keeping the original indices and
 * event values. When it cannot convert, it logs to Crashlytics and returns the id unchanged.
 */
package com.welravel.core.navigation.nameSpaceNavigationExtensions

import com.welravel.androidextensions.ExtensionSkyLogger
import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.model.ArticleDataFlattener
import com.welravel.business.flattener.model.ArticleHeroDataFlattener
import com.welravel.business.flattener.model.StoryDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.Tag_sky_ui_type_story
import com.welravel.skynamespace.Tag_sky_ui_type_task_section_grid
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky

/**
 * Requires an article flattener with at least one child; otherwise the !! or first() throws.
 */
fun StoryDataFlattener.createComponentIdOfFirstValidChild(): ComponentId =
    getArticlesFirstValidChild()!!.componentId()

/**
 * Null only when articleDataFlattener or its children list is null; an empty list makes first()
 * throw instead.
 */
fun StoryDataFlattener.getArticlesFirstValidChild(): BaseDataFlattener? =
    articleDataFlattener?.childrenByPriority?.first()

fun Tag.getStoryTag(): Tag_sky_ui_type_story =
    TagInfo.init(this).`as`(sky.ui.type.story, ::Tag_sky_ui_type_story)

private fun Tag.isNotOfType(tag: Tag): Boolean = !isOfType(tag)

private fun Tag.isOfType(tag: Tag): Boolean = isOfType(tag._id)

fun String.toTag(): Tag = Tag(this)

fun String.getStoryTag(): Tag_sky_ui_type_story =
    TagInfo.init(this).`as`(sky.ui.type.story, ::Tag_sky_ui_type_story)

/**
 * True when the given id appears among the types that invoke() reports for this tag.
 */
private fun Tag.isOfType(tagId: String): Boolean = invoke().type.contains(tagId)

fun Tag.asGridTag(): Tag_sky_ui_type_task_section_grid =
    TagInfo.init(this).`as`(sky.ui.type.task.section.grid, ::Tag_sky_ui_type_task_section_grid)

fun ComponentId.convertToHeroComponentId(): ComponentId {
    val indices = tagAndIndices.indices
    val storyTagId = eventValueParameters?.tagId
    // Without a tag id there is nothing to convert, so the error is logged and the same id is
    // returned.
    if (storyTagId == null) {
        ExtensionSkyLogger.logger.logExceptionToCrashlytics(
            IllegalArgumentException("eventValueParameters is empty and componentId is not valid $this")
        )
        return this
    }
    val tag = Tag(storyTagId)
    return when {
        // A tag that is already an article hero is returned as is, so calling this twice gives the
        // same result.
        tag.isOfType(sky.ui.story.article.hero) -> this
        // Tags that are not stories are also returned unchanged, after the error is logged.
        tag.isNotOfType(sky.ui.type.story) -> this.also {
            ExtensionSkyLogger.logger.logExceptionToCrashlytics(
                IllegalArgumentException("Sorry this $tag is not a Story please use a story")
            )
        }
        else -> {
            // The hero tag is the story id followed by the article manifest name and then the hero
            // manifest name, each joined with dot.
            val heroTag = storyTagId
                .dot(ArticleDataFlattener.staticManifestName)
                .dot(ArticleHeroDataFlattener.staticManifestName)

            // Only the tag changes; the indices, contextValue and selectedId are carried over from
            // the original id.
            ComponentId(
                tagAndIndices = TagAndIndices(
                    Tag(heroTag),
                    indices
                ),
                eventValueParameters = EventValueParameters(
                    heroTag,
                    eventValueParameters?.contextValue,
                    selectedId = eventValueParameters?.selectedId
                )
            )
        }
    }
}
