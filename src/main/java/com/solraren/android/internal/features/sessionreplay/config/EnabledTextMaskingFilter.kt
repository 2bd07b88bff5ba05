/*
 * Treats a text masking rule as enabled only when isEnabled is true; null or false rejects it.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.model.JsonConfig

internal object EnabledTextMaskingFilter : (JsonConfig.MaskingRulesTextMasking) -> Boolean {
    override fun invoke(masking: JsonConfig.MaskingRulesTextMasking): Boolean = masking.isEnabled == true
}
