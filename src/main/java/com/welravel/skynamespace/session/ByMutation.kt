/*
 * Describes a user request whose arguments are keyed by Path.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.Tag_sky_user_type_request_function
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TaggedKey

/**
 * Has the same members as ByCall, except that arguments are keyed by Path and there is no name.
 */
internal class ByMutation(override val logger: SkyLogger = SkyNoOpLogger,
                          override val request: Tag_sky_user_type_request_function,
                          override val state: TaggedKey,
                          override val success: TaggedKey,
                          override val failure: TaggedKey,
                          val arguments: Map<Path, Any>): UserRequestFunction
