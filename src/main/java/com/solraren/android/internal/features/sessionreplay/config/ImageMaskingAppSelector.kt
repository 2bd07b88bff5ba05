/*
 * Returns the app version patterns of an image masking rule, which findMatchingRule in
 * RemoteMaskingConfig tests.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.model.JsonConfig

internal object ImageMaskingAppSelector : (JsonConfig.MaskingRulesImageMasking) -> List<String> {
    override fun invoke(masking: JsonConfig.MaskingRulesImageMasking): List<String> = masking.app
}
