/*
 * Returns the app version patterns of a text masking rule, which findMatchingRule tests against
 * the running app version.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.model.JsonConfig

internal object TextMaskingAppSelector : (JsonConfig.MaskingRulesTextMasking) -> List<String> {
    override fun invoke(masking: JsonConfig.MaskingRulesTextMasking): List<String> = masking.app
}
