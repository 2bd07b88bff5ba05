/*
 * Represents deep-link progress as one of three states: requesting, a URL, or the loaded list of
 * rules.
 */
package com.welravel.skynamespace.session.deeplinks

import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRule
import java.net.URL

sealed class DeepLinksState {
    object Requesting : DeepLinksState()
    data class Url(val url: URL) : DeepLinksState()
    data class Rules(val deepLinksRules: List<DeepLinksRule>) : DeepLinksState()
}
