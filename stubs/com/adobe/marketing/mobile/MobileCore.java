// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): accepts the calls and records the application,
// the registered extensions, the privacy status and each tracked action and state with its context
// data. Nothing is sent. An opted-out user's actions and states are dropped.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MobileCore {
    static volatile Application application;
    static final Set<String> extensions = new CopyOnWriteArraySet<>();
    private static volatile MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static final List<Map.Entry<String, Map<String, String>>> trackedActions = new CopyOnWriteArrayList<>();
    private static final List<Map.Entry<String, Map<String, String>>> trackedStates = new CopyOnWriteArrayList<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** Nothing is logged. */
    public static void setLogLevel(LoggingMode mode) {
    }

    /** Answers at once: the registered extensions are ready. */
    public static void start(AdobeCallback<?> completionCallback) {
        if (completionCallback != null) completionCallback.call(null);
    }

    /** No remote configuration is fetched. */
    public static void configureWithAppID(String id) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        callback.call(privacyStatus);
    }

    /** Lifecycle metrics are not kept. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    /**
     * The body is empty: the SDK pauses its lifecycle session here, but this stub keeps no
     * session.
     */
    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        track(trackedActions, action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        track(trackedStates, state, contextData);
    }

    /** Each tracked action: its name and context data, oldest first. */
    public static List<Map.Entry<String, Map<String, String>>> getTrackedActions() {
        return trackedActions;
    }

    /** Each tracked state: its name and context data, oldest first. */
    public static List<Map.Entry<String, Map<String, String>>> getTrackedStates() {
        return trackedStates;
    }

    static void registerExtension(String name) throws InvalidInitException {
        if (application == null) throw new InvalidInitException();
        extensions.add(name);
    }

    private static void track(List<Map.Entry<String, Map<String, String>>> into, String name, Map<String, String> contextData) {
        if (privacyStatus == MobilePrivacyStatus.OPT_OUT) return;
        into.add(new AbstractMap.SimpleImmutableEntry<>(name,
                contextData == null ? new HashMap<>() : new HashMap<>(contextData)));
    }
}
