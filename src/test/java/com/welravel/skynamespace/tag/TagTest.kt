package com.welravel.skynamespace.tag

import com.welravel.skynamespace.tag.manifest.ClassManifestLoader
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TagTest {
    @Test
    fun childIdsAreBuiltFromTheirParents() {
        val authenticated = sky.ui.device.app.`is`.authenticated

        assertEquals("sky.ui.device.app.is.authenticated", authenticated._id)
        // Reaching a tag twice gives the very same object.
        assertSame(authenticated, sky.ui.device.app.`is`.authenticated)
        // Equality goes by id, so a separately built tag with the same id equals the one reached
        // by path.
        assertEquals(sky.ui.device.app, com.welravel.skynamespace.Tag_sky_ui_device_app("sky.ui.device.app"))
    }

    @Test
    fun invokingATagGivesItsInfoFromTheGrammar() {
        // Invoking a tag looks it up in the loaded grammar, so the class-path one is loaded first.
        Manifest.load(JSONManifest.grammar(ClassManifestLoader))

        val info = sky.ui.device.app.`is`.authenticated()

        assertEquals("sky.ui.device.app.is.authenticated", info.id)
        assertEquals(sky.ui.device.app.`is`(), info.parent)
        assertTrue(info.isOf(sky.ui.type.session.state.value))
    }
}
