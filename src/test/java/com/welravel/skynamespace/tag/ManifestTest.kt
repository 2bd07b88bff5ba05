package com.welravel.skynamespace.tag

import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.tag.manifest.ClassManifestLoader
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.child
import com.welravel.skynamespace.tag.manifest.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    @Before
    fun loadGrammarFromAssets() {
        // as GardenFactory loads it
        Manifest.load(JSONManifest.grammar(ContextManifestLoader(RuntimeEnvironment.getApplication())))
    }

    /**
     * Manifest is global, and the synonym test loads a tiny grammar, so the full class-path
     * grammar is put back for whatever test runs next.
     */
    @After
    fun reloadGrammar() {
        Manifest.load(JSONManifest.grammar(ClassManifestLoader))
    }

    @Test
    fun resolvesATagToItsDocumentAndFieldWithIndices() {
        val path = sky.presence.channel_id().pathFromTag(mapOf(sky.presence.id to "p1"))

        assertEquals("presence/p1.channel_id", path.string)
        assertEquals("presence/p1", path.document)
        assertEquals("channel_id", path.field)
        assertTrue(path.isToLeafValue)
    }

    @Test
    fun aMixinBringsItsChildrenAndTypes() {
        val user = sky.user()

        assertTrue(user.isOf(sky.db.collection))
        assertEquals("sky.user.id", user["id"]?.id)
        assertEquals("user/u1", sky.user.profile().pathFromTag(mapOf(sky.user.id to "u1")).document)
    }

    @Test
    fun aDynamicTagIsPlacedUnderItsDomainWithItsType() {
        val title = DynamicTag.domain(sky.db.edit.design, "doc")("title").asType(sky.db.type.string)()

        assertEquals("sky.db.edit.design.doc.title", title.id)
        assertTrue(title.isOf(sky.db.type.string))
        // The domain's segments after sky are joined with colons into the document name, e.g.
        // sky.db.edit.design + "doc" gives exports/db:edit:design:doc, and the field "title" is
        // added after a dot.
        assertEquals("exports/db:edit:design:doc.title", title.path().string)
    }

    @Test
    fun aSynonymResolvesToItsProtonymAndAMissingTagToNone() {
        Manifest.load(JSONManifest.from("""{"date": "2020-01-01T00:00:00.000Z", "classes": [
            {"id": "sky", "children": ["a", "b"], "isRoot": true},
            {"id": "sky.a", "children": ["x"]},
            {"id": "sky.a.x"},
            {"id": "sky.b", "synonymOf": "a"}
        ]}"""))

        // b is declared a synonym of a, so both lookups land on the same node. c is in no children
        // list, so the lookup gives null rather than throwing.
        assertEquals(Manifest.root.find("a"), Manifest.root.child("b"))
        assertNull(TagInfo.init("sky")["c"])
    }
}
