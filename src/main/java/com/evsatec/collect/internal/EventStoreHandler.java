/*
 * Runs on the store thread and turns queued messages into database work: saving events, deleting
 * one or all, and building events from maps plus device and identity payload. After each save it
 * trims the cache to maxCacheSize and asks the manager for an upload. Message 6 builds an event
 * but posts it to the upload handler instead of saving it. The sink is a static field, so the
 * manager of the most recently constructed handler is used by every instance.
 */
package com.evsatec.collect.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.IdentityProvider;
import com.evsatec.collect.MapHolder;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.persistenceDB.EventRepository;
import com.evsatec.collect.persistenceDB.entity.Events;
import com.evsatec.collect.sqlite.SqliteEventStore;
import com.evsatec.collect.utils.SdkUtils;
import com.evsatec.collect.utils.EvsatecLog;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EventStoreHandler extends SdkHandler{

    public final EventRepository eventRepository = EventRepository.getInstance();
    public final Context context;
    public final IdentityProvider identityProvider;
    public final MapHolder props;
    public static EventSink eventSink;

    public EventStoreHandler(Looper looper, Context context, IdentityProvider identityProvider, EventSink eventSink, MapHolder props) {
        super(looper);
        this.context = context;
        this.identityProvider = identityProvider;
        this.props = props;
        EventStoreHandler.eventSink = eventSink;
        // The repository is a shared singleton. Initialize is called here and again by the upload
        // handler.
        eventRepository.initialize(context);
    }

    @Override
    public void handleMessage(Message msg) {

        try {
            if (null == eventRepository) {
                return;
            }
        }catch (Exception e) {
            EvsatecLog.logInfo(e.toString());
        }
        switch (msg.what) {
            // The event arrives already built, for example a quick event stored instead of posted,
            // or one whose post failed.
            case 0:
                Events event = (Events) msg.obj;
                eventRepository.saveEvent(event);
                trimCache();
                break;

            case 1:
                event = (Events) msg.obj;
                SqliteEventStore store = eventRepository.store;
                // The single-event delete by UUID runs under the store's lock, so it does not
                // interleave with other store access that takes that lock.
                synchronized (store.lock) {
                    store.database = SqliteEventStore.helper.getWritableDatabase();
                    String[] whereArgs = {event.getEventUUID()};
                    try {
                        store.database.delete("events", "eventUUID = ?", whereArgs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 2:
                store = eventRepository.store;
                // Deletes every stored event by loading them all first.
                store.deleteEvents(store.loadAllEvents());
                break;

            case 3:
                Map<String, ?> eventMap = (Map<String, ?>) msg.obj;
                HashMap payload = buildEventPayload(context);
                // Event data comes from the message, properties from the shared page map, and the
                // payload from buildEventPayload.
                event = new Events(UUID.randomUUID().toString(), eventMap, props.map, payload, "2.2.12");
                eventRepository.saveEvent(event);
                trimCache();
                break;

            case 4:
                HashMap<String, String> pageViewEvent = new HashMap();
                pageViewEvent.put("eventName", "pageView");
                pageViewEvent.put("eventTimestamp", String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                // Page properties are merged into the shared map permanently, so every later event
                // carries them too.
                props.map.putAll((Map<String, String>) msg.obj);
                payload = buildEventPayload(context);
                event = new Events(UUID.randomUUID().toString(), pageViewEvent, props.map, payload, "2.2.12");
                eventRepository.saveEvent(event);
                trimCache();
                break;

            case 5:
                HashMap<String, String> setUserEvent = new HashMap();
                setUserEvent.put("eventName", "set_user_properties");
                setUserEvent.put("eventTimestamp", String.valueOf(new Timestamp(System.currentTimeMillis()).getTime()));
                Map<String, String> userProperties = (Map<String, String>)msg.obj;
                HashMap<String, String> propHashMap = buildEventPayload(context);
                // User properties are added after the device and identity payload, so a user
                // property with the same key replaces it.
                propHashMap.putAll(userProperties);
                event = new Events(UUID.randomUUID().toString(), setUserEvent, props.map, propHashMap, "2.2.12");
                eventRepository.saveEvent(event);
                trimCache();
                break;

            case 6:
                eventMap = (Map<String, ?>) msg.obj;
                payload = buildEventPayload(context);
                event = new Events(UUID.randomUUID().toString(), eventMap, props.map, payload, "2.2.12");
                // The event is not saved here. If posting fails, the upload handler sends it back
                // with code 0.
                Handler handler = ((EventManager) eventSink).uploadHandler;
                handler.sendMessage(handler.obtainMessage(1, event));
                break;

            default:
                break;
        }
    }

    /**
     * Keys are added in this order: adId, then device info, then the user payload, so later
     * sources win on a shared key. Country is set on the map returned by the identity provider
     * before the merge.
     */
    public HashMap buildEventPayload(Context context) {
        HashMap payload = new HashMap();
        payload.put("adId", identityProvider.getAdId());
        payload.putAll(SdkUtils.collectDeviceInfo(context));
        Map<String, Object> userPayload = identityProvider.getUserPayload();
        if (null != CollectOptions.getInstance().getOptions().userCountry) {
            userPayload.put("country", CollectOptions.getInstance().getOptions().userCountry);
        }
        payload.putAll(userPayload);
        return payload;
    }

    public void trimCache() {
        try {
            // Loads all events to count them. Trimming happens only when the count exceeds
            // maxCacheSize, and an upload is requested either way.
            if (eventRepository.store.loadAllEvents().size()
                    > CollectOptions.getInstance()
                    .getOptions()
                    .maxCacheSize) {
                ((SDKCallback) this::trimEvents).run(eventRepository.store.loadAllEvents());
            }
            ((EventManager) eventSink).triggerUpload();
        } catch (Exception e) {
            EvsatecLog.logInfo(e.getMessage());
        }
    }

    private void trimEvents(Object object) {
        List<Events> events = (List<Events>) object;
        // Removes the first (size minus maxCacheSize) events, in the order loadAllEvents returns
        // them. For example, 105 stored events with a limit of 100 deletes the first 5.
        List<Events> removeEvents = events.subList(0, events.size() - CollectOptions.getInstance().getOptions().maxCacheSize);
        eventRepository.store.deleteEvents(removeEvents);
    }
}
