/*
 * Groups four error children, each built lazily on first read and then reused, with ids formed by
 * appending a fixed suffix to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event_error(_id: String) : Tag(_id) {
    /**
     * With id "e" this child's id is "e.no_url"; suffixes use snake case while class names use
     * camel case.
     */
    val no_url by lazy {
        Tag_sky_app_deepLink_event_error_noUrl(
            _id = "$_id.no_url"
        )
    }
    val no_matching_rules by lazy {
        Tag_sky_app_deepLink_event_error_noMatchingRules(
            _id = "$_id.no_matching_rules"
        )
    }
    val invalid_rule by lazy {
        Tag_sky_app_deepLink_event_error_invalidRule(
            _id = "$_id.invalid_rule"
        )
    }
    val invalid_parameter by lazy {
        Tag_sky_app_deepLink_event_error_invalidParameter(
            _id = "$_id.invalid_parameter"
        )
    }
}
