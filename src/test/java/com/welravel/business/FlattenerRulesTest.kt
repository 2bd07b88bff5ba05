package com.welravel.business

import android.app.Application
import com.welravel.business.flattener.model.HeroHeaderDataFlattener
import com.welravel.business.flattener.model.ParagraphDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.header.Header
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph
import com.welravel.skynamespace.tag.manifest.Manifest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which component ids a flattener gives for a DTO as Gson reads it from a document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlattenerRulesTest {

    @Before
    fun setUp() {
        Manifest.load(Manifest.grammar)
    }

    private fun ids(paragraphJson: String): List<ComponentId> =
        ParagraphDataFlattener.adapter.map(Gson().fromJson(paragraphJson, Paragraph::class.java)).recyclableIds.blockingFirst()

    @Test
    fun paragraphShowsOnlyItsFirstChildByPriority() {
        val ids = ids("""{"button": {"primary": {"title": {"text": "Go"}}}, "label": {"body_1": {"text": "Hi"}}}""")
        assertEquals(listOf(ComponentType.TEXT), ids.map { it.componentType })
    }

    @Test
    fun labelWithoutTextGivesNoComponent() {
        assertEquals(emptyList<ComponentId>(), ids("""{"label": {"body_1": {}}}"""))
    }

    @Test
    fun heroHeaderContentWithTitleAndImageGivesAContentComponent() {
        val header = Gson().fromJson("""{"content": {"action_area": {"title": {"text": "Offer"}}, "media": {"image": {"url": "http://127.0.0.1:9/a.png"}}}}""", Header::class.java)
        val ids = HeroHeaderDataFlattener.adapter.map(header).recyclableIds.blockingFirst()
        assertEquals(listOf(ComponentType.CONTENT), ids.map { it.componentType })
    }
}
