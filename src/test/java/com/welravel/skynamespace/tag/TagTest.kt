package com.welravel.skynamespace.tag

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TagTest {
    @Test
    fun childIdsAreBuiltFromTheirParents() {
        val authenticated = sky.ui.device.app.`is`.authenticated

        assertEquals("sky.ui.device.app.is.authenticated", authenticated._id)
        assertSame(authenticated, sky.ui.device.app.`is`.authenticated)
        assertEquals(sky.ui.device.app, com.welravel.skynamespace.Tag_sky_ui_device_app("sky.ui.device.app"))
    }
}
