// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): the UserProfile extension; attributes are kept.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserProfile {
    /**
     * Attributes are kept in memory only here, while the UserProfile extension persists them
     * across app launches.
     */
    private static final Map<String, Object> attributes = new ConcurrentHashMap<>();

    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("UserProfile");
    }

    /** A null value removes the attribute. */
    public static void updateUserAttributes(Map<String, Object> attributeMap) {
        for (Map.Entry<String, Object> e : attributeMap.entrySet()) {
            if (e.getValue() == null) attributes.remove(e.getKey());
            else attributes.put(e.getKey(), e.getValue());
        }
    }

    public static void getUserAttributes(List<String> keys, AdobeCallback<Map<String, Object>> callback) {
        Map<String, Object> found = new HashMap<>();
        for (String key : keys) {
            if (attributes.containsKey(key)) found.put(key, attributes.get(key));
        }
        callback.call(found);
    }
}
