// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): the Identity extension. Synced identifiers are
// recorded; as no visitor id is issued, a URL gets nothing appended.
package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Identity {
    private static final Map<String, String> identifiers = new ConcurrentHashMap<>();

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
    }

    public static void syncIdentifiers(Map<String, String> identifiers) {
        syncIdentifiers(identifiers, VisitorID.AuthenticationState.UNKNOWN);
    }

    /** A null id removes the identifier of that type. */
    public static void syncIdentifiers(Map<String, String> ids, VisitorID.AuthenticationState authenticationState) {
        // The authentication state is ignored in this stub, unlike the SDK, which keeps it with
        // each visitor id.
        for (Map.Entry<String, String> e : ids.entrySet()) {
            if (e.getValue() == null) {
                identifiers.remove(e.getKey());
            } else {
                identifiers.put(e.getKey(), e.getValue());
            }
        }
    }

    public static Map<String, String> getSyncedIdentifiers() {
        return identifiers;
    }

    /** Fails with EXTENSION_NOT_INITIALIZED until the extension is registered. */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (!MobileCore.extensions.contains("Identity") && callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
        } else {
            callback.call(baseURL);
        }
    }
}
