/*
 * Decides whether each node of a ViewLight tree is masked and records that choice and the deciding
 * rule on the node. Each node falls into one of four kinds (plain text, editable or hinted text,
 * image, or other). Its kind picks an ordered chain of rules, which is folded through applyRule
 * starting from Undecided. Every chain begins with ForceMaskingRule built from forceMaskingSource.
 * Children are processed after their parent, and each receives its parent node as rootView.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingConfig
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.DefaultRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.EditableTextRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ForceMaskingRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ImageFallbackRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ImageMaskingRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ParentRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.RemoteConfigRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.TextFallbackRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.TextMaskingRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ViewLightRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.applyRule

/** Applies the masking rules to a view tree and marks each view as masked or unmasked */
internal class MaskingRulesApplier(private val sessionReplayConfiguration: RemoteMaskingConfig) {

    /**
     * Read again for every node, so a new value applies to every node processed after it is set;
     * defaults to NONE.
     */
    var forceMaskingSource: ForceMaskingReason = ForceMaskingReason.NONE

    fun applyMaskingRules(viewLight: ViewLight, rootView: ViewLight?) {
        // Apply masking rules
        val finalOutcome = when {
            // Plain text has text but no editable, error or hint text, so it is checked against
            // RemoteConfigRule and ends with TextFallbackRule instead of DefaultRule.
            viewLight.text != null && viewLight.editableText == null && viewLight.errorText == null && viewLight.hintText == null -> {
                var outcome: MaskingOutcome = MaskingOutcome.Undecided
                outcome = applyRule(outcome, ForceMaskingRule(forceMaskingSource))
                outcome = applyRule(outcome, TextMaskingRule(sessionReplayConfiguration))
                outcome = applyRule(outcome, RemoteConfigRule(sessionReplayConfiguration, viewLight))
                outcome = applyRule(outcome, ViewLightRule(viewLight))
                outcome = applyRule(outcome, ParentRule(rootView))
                applyRule(outcome, TextFallbackRule(sessionReplayConfiguration))
            }
            // Any node with editable, error or hint text lands here, even if it also has text,
            // because the first branch excludes those nodes; for example, text plus a hint comes
            // here.
            viewLight.editableText != null || viewLight.errorText != null || viewLight.hintText != null -> {
                var outcome: MaskingOutcome = MaskingOutcome.Undecided
                outcome = applyRule(outcome, ForceMaskingRule(forceMaskingSource))
                outcome = applyRule(outcome, TextMaskingRule(sessionReplayConfiguration))
                outcome = applyRule(outcome, EditableTextRule(sessionReplayConfiguration))
                outcome = applyRule(outcome, ViewLightRule(viewLight))
                outcome = applyRule(outcome, ParentRule(rootView))
                applyRule(outcome, DefaultRule(sessionReplayConfiguration))
            }
            // Checked only after both text branches, so a node that has text-related fields and is
            // also an image is handled as text.
            viewLight.isImage() -> {
                var outcome: MaskingOutcome = MaskingOutcome.Undecided
                outcome = applyRule(outcome, ForceMaskingRule(forceMaskingSource))
                outcome = applyRule(outcome, ImageMaskingRule(sessionReplayConfiguration))
                outcome = applyRule(outcome, ViewLightRule(viewLight))
                outcome = applyRule(outcome, ParentRule(rootView))
                outcome = applyRule(outcome, ImageFallbackRule(sessionReplayConfiguration))
                applyRule(outcome, DefaultRule(sessionReplayConfiguration))
            }
            else -> {
                // All remaining nodes use only the force, ViewLightRule, ParentRule and default
                // steps, with no content-specific rule.
                var outcome: MaskingOutcome = MaskingOutcome.Undecided
                outcome = applyRule(outcome, ForceMaskingRule(forceMaskingSource))
                outcome = applyRule(outcome, ViewLightRule(viewLight))
                outcome = applyRule(outcome, ParentRule(rootView))
                applyRule(outcome, DefaultRule(sessionReplayConfiguration))
            }
        }

        // Masked and Unmasked both store the deciding rule, so each decided node records which
        // rule produced its state.
        when (finalOutcome) {
            is MaskingOutcome.Masked -> {
                viewLight.masked = true
                viewLight.maskingRule = finalOutcome.rule
            }
            is MaskingOutcome.Unmasked -> {
                viewLight.masked = false
                viewLight.maskingRule = finalOutcome.rule
            }
            is MaskingOutcome.Undecided -> {
                // No decision, keep existing state
            }
        }

        // Runs after this node's own outcome is written, so each child's ParentRule is given a
        // parent whose masking fields are already set for this pass.
        for (child in viewLight.children) {
            applyMaskingRules(child, viewLight)
        }
    }
}
