// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): the Target extension. No offer is fetched: each
// request is answered with the default content it carries, prefetches succeed with nothing to
// store, and the third-party id and displayed locations are not sent anywhere.
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
    private Target() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Target");
    }

    public static void setThirdPartyId(String id) {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.contentCallback != null) request.contentCallback.call(request.defaultContent);
        }
    }

    public static void locationsDisplayed(List<String> mboxNames, TargetParameters parameters) {
    }

    /** The callback gets null, the absence of an error. */
    public static void prefetchContent(List<TargetPrefetch> prefetches, TargetParameters parameters, AdobeCallback<String> callback) {
        if (callback != null) callback.call(null);
    }
}
