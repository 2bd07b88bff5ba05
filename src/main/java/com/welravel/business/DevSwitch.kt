package com.welravel.business

/**
 * Object intended to provide extra control over some workarounds or extra implementations that aren't considered as main
 * application logic.
*/
object DevSwitch {
    /**
     * Off by default; nothing in this object reads it, so its effect depends on callers.
     */
    var devMockFireStore: Boolean = false

    /**
     * Flag to delay DataStreamRepository disposal.
     */
    var delayDataStreamRepositoryDisposal: Boolean = true

    /**
     * Flag to append Adobe info to external url navigation.
     */
    var appendAdobeInfoToExternalUrlNavigation: Boolean = true
}
