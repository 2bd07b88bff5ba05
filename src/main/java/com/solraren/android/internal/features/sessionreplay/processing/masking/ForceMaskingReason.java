/*
 * Reasons masking can be forced, with NONE meaning none applies; each constant carries a readable
 * description.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking;

public enum ForceMaskingReason{
    NONE("No force masking detected"),
    ANIMATION_DETECTED("Animation Detected"),
    REMOTE_FORCE_MASKING("Remote Force Masking");
    public final String description;

    ForceMaskingReason(String description) {
        this.description = description;
    }
}
