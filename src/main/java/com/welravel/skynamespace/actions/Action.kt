/*
 * Immutable record of one triggered action, holding its tag, an event key and an untyped payload.
 */
package com.welravel.skynamespace.actions

import com.welravel.skynamespace.Tag_sky_ui_type_action
import com.welravel.skynamespace.personalization.model.AnalyticsExcludedFromSessionEventContext
import com.welravel.skynamespace.tag.TaggedKey
import java.util.Date

/**
 * When no date is passed, date is the moment this Action is constructed.
 */
data class Action(val tag: Tag_sky_ui_type_action, val event: TaggedKey, val data: Any, val date: Date = Date()) : AnalyticsExcludedFromSessionEventContext
