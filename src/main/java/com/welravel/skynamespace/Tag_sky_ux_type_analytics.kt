/*
 * Models the analytics branch of the tag tree: each of nine lazily created children receives this
 * tag's id plus a dotted suffix, so every child path stays distinct under the same parent.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics(_id: String) : Tag(_id) {
         /**
          * Although the action type extends the event type, action and event are separate lazy
          * instances, so reading one never creates the other.
          */
         val action   :Tag_sky_ux_type_analytics_action     by lazy {
             Tag_sky_ux_type_analytics_action(   "$_id.action"   )}
         val audience :Tag_sky_ux_type_analytics_audience   by lazy {
             Tag_sky_ux_type_analytics_audience( "$_id.audience" )}
         val current  :Tag_sky_ux_type_analytics_current    by lazy {
             Tag_sky_ux_type_analytics_current(  "$_id.current"  )}
         val error    :Tag_sky_ux_type_analytics_error      by lazy {
             Tag_sky_ux_type_analytics_error(    "$_id.error"    )}
         val event    :Tag_sky_ux_type_analytics_event      by lazy {
             Tag_sky_ux_type_analytics_event(    "$_id.event"    )}
         val impression:Tag_sky_ux_type_analytics_impression by lazy {
             Tag_sky_ux_type_analytics_impression("$_id.impression")}
         val latest   :Tag_sky_ux_type_analytics_latest     by lazy {
             Tag_sky_ux_type_analytics_latest(   "$_id.latest"   )}
         /**
          * For an id of "x.analytics", this child's id is "x.analytics.privacy".
          */
         val privacy  :Tag_sky_ux_type_analytics_privacy  by lazy {
                          Tag_sky_ux_type_analytics_privacy(  "$_id.privacy" )}
         val state   :Tag_sky_ux_type_analytics_state         by lazy {
             Tag_sky_ux_type_analytics_state(    "$_id.state"    )}
}
