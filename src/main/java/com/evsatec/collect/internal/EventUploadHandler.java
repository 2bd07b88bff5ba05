/*
 * Runs on the upload thread and handles all network work: posting a single event right away, batch
 * and periodic uploads of stored events, identity updates and consent updates. Requests go through
 * FingerprintClient with a query string built from the current consent state and options. The
 * volatile uploading flag keeps one batch upload in flight at a time. It is set before
 * uploadEvents and cleared on every exit path there or in the caller's catch. A successful batch
 * deletes the sent events and asks for another upload, while a failed single post is handed back
 * to the store handler to be saved.
 */
package com.evsatec.collect.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.Options;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.models.EventsWrapper;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.persistenceDB.EventRepository;
import com.evsatec.collect.persistenceDB.entity.Events;
import com.evsatec.collect.spl.FingerprintClient;
import com.evsatec.collect.utils.StatusResult;
import com.evsatec.collect.utils.SdkUtils;
import com.evsatec.collect.utils.StringChecks;
import com.evsatec.collect.utils.EvsatecLog;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EventUploadHandler extends SdkHandler {

    public volatile Boolean uploading = false;
    /**
     * Reset at the start of the code 4 follow-up, so the reschedule after it always runs.
     */
    public volatile Boolean uploadScheduled = false;
    public final EventRepository eventRepository = EventRepository.getInstance();
    public final Context context;
    public final EventSink eventSink;
    public final IdentityProvider identityProvider;
    public final ConsentAction consentAction;
    public final ConsentManager consentManager;
    public final FingerprintClient splStore;

    public EventUploadHandler(Context context, Looper looper, EventSink eventSink, IdentityProvider identityProvider,
                       ConsentManager consentManager, ConsentAction consentAction) {
        super(looper);
        this.context = context;
        this.eventSink = eventSink;
        this.identityProvider = identityProvider;
        this.consentAction = consentAction;
        this.consentManager = consentManager;
        eventRepository.initialize(context);
        splStore = new FingerprintClient();
    }

    @Override
    public void handleMessage(Message msg) {

        Options options = CollectOptions.getInstance().getOptions();

        try {
        switch (msg.what) {
            // Immediate post of one event from a quick track. On failure, postEvent re-queues it
            // for storage.
            case 1:
                Events event = (Events) msg.obj;
                postEvent(event);
                break;

            case 2:
                if (!uploading) {
                    // Code 2 uploads only when the stored count is positive and reaches batchSize.
                    // For example, with batchSize 10, nine stored events wait for the periodic
                    // upload.
                    if (null != eventRepository && eventRepository.store.loadAllEvents().size() > 0
                            && eventRepository.store.loadAllEvents().size() >= CollectOptions.getInstance().getOptions().batchSize) {
                        try {
                            if (!uploading) {
                                uploading = true;
                                uploadEvents();
                            }
                        } catch (Exception e) {
                            EvsatecLog.logWarning(e.getMessage());
                            uploading = false;
                        }
                    }
                }
                break;

            case 3:
                // Code 3 uploads whatever is stored, without the batch size check.
                try {
                    if (!uploading) {
                        uploading = true;
                        uploadEvents();
                    }
                } catch (Exception e) {
                    EvsatecLog.logWarning(e.getMessage());
                    uploading = false;
                }
                break;

            case 4:
                try {
                    if (!uploading) {
                        uploading = true;
                        uploadEvents();
                    }
                } catch (Exception e) {
                    EvsatecLog.logWarning(e.getMessage());
                    uploading = false;
                }
                // After the upload attempt the next periodic upload is requested. scheduleUpload
                // posts it only while tracking is allowed and enabled, so the cycle stops
                // otherwise.
                uploadScheduled = false;
                if (!uploadScheduled) {
                    uploadScheduled = true;
                    ((EventManager) eventSink).scheduleUpload();
                }
                break;

            case 0:
                // Code 0 carries the caller's callback, which gets ERROR or SUCCESS depending on
                // the identity request status.
                SDKCallback callback = (SDKCallback) msg.obj;
                String base64Key = SdkUtils.base64EncodeWithFlags(options.apiKey, 27);
                String country = options.userCountry;
                Map<String, Object> identity = identityProvider.getIdentity();
                HashMap payload = SdkUtils.buildUserProperties(identityProvider.getOrGenerateZI(), identity);
                String encodedPayload = SdkUtils.base64Encode(SdkUtils.gsonInstance().toJson(payload));
                // The event name sent is whatever consentAction holds: "setConsent" until
                // updateConsent has run.
                String splUrl = buildUrl(base64Key, country, encodedPayload, consentAction.action);
                int fpStatus = splStore.fetchFingerprint(splUrl);

                if (!(SdkUtils.isSuccessCode(fpStatus))) {
                    callback.run(new StatusResult("ERROR", "Failed to update user identities"));
                    EvsatecLog.logWarning("failed to update user identities : " + fpStatus);
                } else {
                    callback.run(new StatusResult("SUCCESS", "User identities set successfully"));
                    // After a successful send, stored identities are cleared when tracking is not
                    // allowed.
                    if (!consentManager.isAllowed("track")) {
                        identityProvider.clearAll();
                    }
                }
                break;

            case 6:
                updateConsent();
                break;

            default:
                break;
        }
        } catch(Exception e) {
            EvsatecLog.logInfo(e.getMessage());
        }
    }

    /**
     * When eventName is given, the event data holds only the name and a millisecond timestamp, and
     * anyMap is not used. With a null name, anyMap becomes the event data as is. Properties
     * collect adId, device info, country and userData, with later entries replacing earlier ones.
     */
    public Events createEvent(String eventName, Map<String, ?> anyMap, HashMap<String, String> input, Map<String,
            Object> userData) {
        HashMap<String, String> event = new HashMap<>();
        if (eventName != null) {
            event.put("eventName", eventName);
            event.put("eventTimestamp", String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
        }
        String eventID = UUID.randomUUID().toString();
        Map<String, ?> eventData = null;
        if (eventName == null) {
            eventData = anyMap;
        } else {
            eventData = event;
        }
        HashMap<String, Object> properties = new HashMap();
        properties.put("adId", identityProvider.getAdId());
        properties.putAll(SdkUtils.collectDeviceInfo(context));
        if (null != CollectOptions.getInstance().getOptions().userCountry) {
            properties.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        properties.putAll(userData);
        return new Events(eventID, eventData, input, properties, "2.2.12");
    }

    public String buildQueryParams() {
        Options opt = CollectOptions.getInstance().getOptions();
        String queryStr = "env=mApp";
        queryStr += "&cookieSync=false";
        // optin is "no" only when both track and identify are denied. For example, track allowed
        // and identify denied gives env=mApp&cookieSync=false&optin=yes&identify=false&track=true
        // before the optional parts.
        String value = ((!consentManager.isAllowed("track") && !consentManager.isAllowed("identify")) ? "&optin=no" : "&optin=yes");
        queryStr += value;
        value = "&identify=" + consentManager.isAllowed("identify");
        queryStr += value;
        value = "&track=" + consentManager.isAllowed("track");
        queryStr += value;


        // Brand consent keys are prefixed with user_, serialized to JSON and base64-encoded into
        // z_p.
        if (!consentManager.brandConsent.isEmpty()) {
            Map<String, Object> brandConsentPayload = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) consentManager.brandConsent).entrySet()) {
                brandConsentPayload.put("user_" + entry.getKey(), entry.getValue());
            }
            queryStr += "&z_p=" + SdkUtils.base64Encode(SdkUtils.gsonInstance().toJson(brandConsentPayload));
        }

        // CMP fields are added only when both options are set, and the gdpr values are read from
        // the current consent object.
        if (opt.useConsent && opt.checkForCMP) {
            queryStr += "&cmp=1";
            queryStr += "&gdpr=" + (consentManager.consent.gdprApplies ? 1 : 0);
            queryStr += "&gdpr_consent=" + (consentManager.consent.consentString);
            queryStr += "&vendorConsent=" + (consentManager.consent.vendorConsent);
        }

        return queryStr;
    }

    /**
     * Appends the encoded key, then adds the event name, payload and country only when each is not
     * blank.
     */
    public String buildUrl(String encodedWK, String country, String encodedPayload, String wrapper) {
        String queryStr = buildQueryParams();
        queryStr += "&w_k=" + encodedWK;
        if (StringChecks.isNotBlank(wrapper)) {
            queryStr += "&event_eventName=" + wrapper;
        }
        if (StringChecks.isNotBlank(encodedPayload)) {
            queryStr += "&payload=" + encodedPayload;
        }
        if (StringChecks.isNotBlank(country)) {
            queryStr += "&user_country=" + country;
        }
        return queryStr;
    }

    public void updateConsent() {

        Options options = CollectOptions.getInstance().getOptions();

        String base64Key = SdkUtils.base64EncodeWithFlags(options.apiKey, 27);
        String country = options.userCountry;
        Map<String, Object> identity = identityProvider.getIdentity();
        HashMap payload = SdkUtils.buildUserProperties(identityProvider.getOrGenerateZI(), identity);
        String encodedPayload = SdkUtils.base64Encode(SdkUtils.gsonInstance().toJson(payload));
        // This request names updateConsent explicitly. Storing it in consentAction afterwards
        // makes later code 0 identity requests send the same name.
        String splUrl = buildUrl(base64Key, country, encodedPayload, "updateConsent");
        consentAction.action = "updateConsent";
        int fpStatus = splStore.fetchFingerprint(splUrl);

        if (!(SdkUtils.isSuccessCode(fpStatus))) {
            EvsatecLog.logWarning("Failed to update Brand consents: " + fpStatus);
        }
    }

    public void postEvent(Events event) {
        List<Events> value = Arrays.asList(event);
        EventsWrapper eventsWrapper = new EventsWrapper(value);

        try {
            String url = buildQueryParams();
            int status = splStore.sendFingerprint(url, eventsWrapper);
            if (SdkUtils.isSuccessCode(status)) {
                EvsatecLog.logInfo("postLogEvents: events size = " + eventsWrapper);
            } else {
                // On a non-success status, or on an exception below, the event goes back to the
                // store thread with code 0, where it is saved for a later batch.
                Handler handler = ((EventManager) eventSink).storeHandler;
                handler.sendMessage(handler.obtainMessage(0, event));
                Log.e("Evsatec", "failed to log events : " + status);
            }
        } catch (Exception e) {
            Handler handler = ((EventManager) eventSink).storeHandler;
            handler.sendMessage(handler.obtainMessage(0, event));
            Log.e("Evsatec", "failed to log events : " + e.getMessage());
        }
    }

    public void uploadEvents() {
        try {
            // Events are deleted only after a success status, so a failed upload leaves them
            // stored for the next attempt.
            List<Events> events = eventRepository.loadEvents();
            // An empty store clears the flag so that later messages can upload.
            if (events.size() == 0) {
                uploading = false;
                return;
            }
            EventsWrapper eventsWrapperObj = new EventsWrapper(events);

            try {
                String url = buildQueryParams();

                int status = splStore.sendFingerprint(url, eventsWrapperObj);
                if (SdkUtils.isSuccessCode(status)) {
                    // The flag is cleared before triggerUpload, so the follow-up code 2 can start
                    // the next batch if batchSize events still remain.
                    eventRepository.store.deleteEvents(events);
                    EvsatecLog.logInfo("postLogEvents: events size = " + eventsWrapperObj);
                    uploading = false;
                    ((EventManager) eventSink).triggerUpload();
                } else {
                    uploading = false;
                    Log.e("Evsatec", "failed to log events : " + status);
                }
            } catch (Exception e) {
                    uploading = false;
                    Log.e("Evsatec", "failed to log events : " + e.getMessage());
            }
        } catch (Exception e) {
            EvsatecLog.logWarning(e.getMessage());
            uploading = false;
        }

    }
}
