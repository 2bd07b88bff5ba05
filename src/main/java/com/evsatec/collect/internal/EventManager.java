/*
 * Public entry point for tracking calls. Each method checks consent, then hands the work as
 * Handler messages to a store thread or an upload thread, so callers never touch the database or
 * the network. Events, page properties and user properties go to EventStoreHandler, which persists
 * them, and uploads are requested by posting codes to EventUploadHandler. Both background threads
 * are static, started once per process and shared by all instances. Callbacks report SUCCESS once
 * the message is queued, not once it is stored or sent.
 */
package com.evsatec.collect.internal;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Process;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.MapHolder;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.persistenceDB.entity.Events;
import com.evsatec.collect.utils.StatusResult;
import com.evsatec.collect.utils.EvsatecLog;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public final class EventManager implements EventSink {

    /**
     * Shared by every manager. Each handler runs its messages one at a time on its own thread, so
     * store work and uploads are each serialized.
     */
    public static final HandlerThread storeThread = new HandlerThread("zCollectStoreEventHandler", Process.THREAD_PRIORITY_BACKGROUND);
    public static final HandlerThread uploadThread = new HandlerThread("zCollectUploadEventHandler", Process.THREAD_PRIORITY_BACKGROUND);

    public final ConsentManager consentManager;
    public final IdentityProvider identityProvider;
    /**
     * Store codes used here: 3 for a tracked event, 4 for page properties, 5 for user properties,
     * 6 for a quick post, and 0 for a prebuilt event.
     */
    public final EventStoreHandler storeHandler;
    /**
     * Upload codes used here: 2 for a batch-size upload and 4 for the periodic upload.
     */
    public final EventUploadHandler uploadHandler;
    public final MapHolder props;
    /**
     * Null until set elsewhere. Every check treats null like false, so quick events are stored
     * rather than posted, and no uploads are requested.
     */
    public volatile Boolean trackingEnabled = null;
    /**
     * Captured when the manager is constructed and read for the periodic upload interval.
     */
    public final Options options = CollectOptions.getInstance().getOptions();

    static {
        storeThread.start();
        uploadThread.start();
    }

    public void trackEvent(String eventName, Map<String, ?> anyMap, SDKCallback callback) {
        // Consent blocks the event only when it is resolved and denies tracking. With no consent
        // object, or consent not yet resolved, the event is still queued.
        if (consentManager.consent != null && consentManager.consent.resolved != null && consentManager.consent.resolved && !consentManager.isAllowed("track")) {
            callback.run(new StatusResult("WARNING", "Event not logged as consent not provided"));
            return;
        }
        try {
            HashMap map = new HashMap();
            map.put("eventName", eventName);
            // Milliseconds since the epoch as a decimal string. Keys in anyMap can overwrite both
            // fields, because putAll runs afterwards.
            map.put("eventTimestamp", String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
            if (anyMap != null) {
                map.putAll(anyMap);
            }
            // With code 3 the store thread adds the device and user payload and saves the event.
            storeHandler.sendMessage(storeHandler.obtainMessage(3, map));
            callback.run(new StatusResult("SUCCESS", "Event logged successfully"));
        } catch (Exception e) {
            callback.run(new StatusResult("ERROR", e.getMessage()));
            EvsatecLog.logInfo("Failed to store events");
        }
    }

    public void trackQuickEvent(String eventName, Map<String, ?> anyMap, SDKCallback callback) {
        if (consentManager.consent != null && consentManager.consent.resolved != null && consentManager.consent.resolved && !consentManager.isAllowed("track")) {
            callback.run(new StatusResult("WARNING", "Event not logged as consent not provided"));
            return;
        }
        try {
            // When tracking is allowed and enabled, code 6 makes the store thread build the event
            // and pass it straight to the upload handler. Otherwise the event is built here and
            // saved with code 0 for a later batch upload.
            if (consentManager.isAllowed("track") && trackingEnabled != null && trackingEnabled) {
                HashMap map = new HashMap();
                map.put("eventName", eventName);
                map.put("eventTimestamp", String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                if (anyMap != null) {
                    map.putAll(anyMap);
                }
                storeHandler.sendMessage(storeHandler.obtainMessage(6, map));
            } else {
                Events events = uploadHandler.createEvent(eventName, anyMap, props.map, identityProvider.getUserPayload());
                storeHandler.sendMessage(storeHandler.obtainMessage(0, events));
            }
            callback.run(new StatusResult("SUCCESS", "Event logged successfully"));
        } catch (Exception e) {
            callback.run(new StatusResult("ERROR", e.getMessage()));
            EvsatecLog.logInfo("Failed to upload Quick events");
        }
    }

    public void setPageProperties(Map<String, ?> props, SDKCallback callback) {
        if (consentManager.consent != null && consentManager.consent.resolved != null && consentManager.consent.resolved && !consentManager.isAllowed("track")) {
            callback.run(new StatusResult("WARNING", "Page properties not set as consent not provided"));
            return;
        }
        try {
            // Code 4 merges these into the shared page properties and records a pageView event.
            storeHandler.sendMessage(storeHandler.obtainMessage(4, props));
            callback.run(new StatusResult("SUCCESS", "Page properties set successfully"));
        } catch (Exception e) {
            callback.run(new StatusResult("ERROR", e.getMessage()));
            EvsatecLog.logInfo("Failed to store page events");
        }
    }

    public void setUserProperties(Map<String, ?> props, SDKCallback callback) {
        if (consentManager.consent != null && consentManager.consent.resolved != null && consentManager.consent.resolved
                && !consentManager.isAllowed("track")) {
            callback.run(new StatusResult("WARNING", "User properties not set as consent not provided"));
            return;
        }
        try {
            // Code 5 records a set_user_properties event whose payload includes these values.
            storeHandler.sendMessage(storeHandler.obtainMessage(5, props));
            callback.run(new StatusResult("SUCCESS", "User properties set successfully"));
        } catch (Exception e) {
            callback.run(new StatusResult("ERROR", e.getMessage()));
            EvsatecLog.logInfo("Failed to store user events");
        }
    }

    public void scheduleUpload() {
        if (consentManager.isAllowed("track") && trackingEnabled != null && trackingEnabled) {

            // Removing any pending code 4 first keeps only one periodic upload queued. The delay
            // is in milliseconds, so an interval of 30 gives 30000.
            uploadHandler.removeMessages(4);
            uploadHandler.sendEmptyMessageDelayed(4, options.serviceUploadInterval * 1000);
        }
    }

    public void triggerUpload() {
        if (consentManager.isAllowed("track") && trackingEnabled != null && trackingEnabled) {
            // Code 2 uploads only when at least batchSize events are stored. Removing a pending
            // one first avoids queuing duplicate checks.
            uploadHandler.removeMessages(2);
            uploadHandler.sendEmptyMessageDelayed(2, 0);
        }
    }

    public EventManager(Context context, IdentityProvider identityProvider, ConsentManager consentManager,
                 MapHolder props, ConsentAction consentAction) {
        this.consentManager = consentManager;
        this.identityProvider = identityProvider;
        this.props = props;
        // The store handler is built first and gets this manager as its sink. Both handlers reach
        // the other one through it.
        storeHandler = new EventStoreHandler(storeThread.getLooper(), context, identityProvider, this, props);
        uploadHandler = new EventUploadHandler(context, uploadThread.getLooper(), this, identityProvider, consentManager, consentAction);
    }
}
