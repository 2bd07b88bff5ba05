/*
 * Stores events in the local SQLite events table and reads them back in bounded batches. It is a
 * lazily created singleton, and initialize must run first because it attaches the shared
 * SqliteEventStore whose lock and database handle every save and load use. saveEvent writes one
 * row per event, turning the event, page and user maps into JSON text with the SDK's Gson
 * instance. loadEvents parses those columns back into maps and rebuilds Events objects. Failures
 * are printed and swallowed rather than thrown to callers.
 */
package com.evsatec.collect.persistenceDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.persistenceDB.entity.Events;
import com.evsatec.collect.sqlite.SqliteEventStore;
import com.evsatec.collect.utils.SdkUtils;

import java.util.ArrayList;
import java.util.Map;

public final class EventRepository {

    public static EventRepository instance = null;

    /**
     * Null until initialize runs, and saveEvent and loadEvents dereference it, so initialize must
     * be called before either.
     */
    public SqliteEventStore store;

    public EventRepository() {
        CollectOptions.getInstance().getOptions();
    }

    public static EventRepository getInstance() {
        if (instance == null) {
            instance = new EventRepository();
        }
        return instance;
    }

    public void initialize(Context context) {
        SqliteEventStore eventStore;
        // Locks on the store class so that callers racing here create at most one
        // SqliteEventStore; later calls reuse it and their context is ignored.
        synchronized (SqliteEventStore.class) {
            if (SqliteEventStore.instance == null) {
                SqliteEventStore.instance = new SqliteEventStore(context);
            }
            eventStore = SqliteEventStore.instance;
        }
        store = eventStore;
    }

    public void saveEvent(Events event) {
        SqliteEventStore eventStore = store;
        // Holds the same lock as deleteEvents and loadAllEvents, so a write cannot interleave with
        // a delete or a read.
        synchronized (eventStore.lock) {
            try {
                // Gets the writable handle from the shared static helper and records it on the
                // store before use.
                eventStore.database = SqliteEventStore.helper.getWritableDatabase();

                ContentValues values = new ContentValues();

                values.put("eventUUID", event.getEventUUID());

                Map<String, ?> eventMap = event.getEvent();
                // Each map becomes a JSON string column; a null map is written as the text null.
                String eventGson = SdkUtils.gsonInstance().toJson(eventMap);
                values.put("event", eventGson);

                Map<String, ?> pageMap = event.getPage();
                String pageGson = SdkUtils.gsonInstance().toJson(pageMap);
                values.put("page", pageGson);

                Map<String, ?> userMap = event.getUser();
                String userGson = SdkUtils.gsonInstance().toJson(userMap);
                values.put("user", userGson);

                values.put("version", event.getVersion());

                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so
                // an event whose eventUUID, the table's primary key, is already stored is not
                // written and the existing row stays.
                eventStore.database.insert("events", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
    * Load events in batches of size X recorded on the client device
    */
    public ArrayList<Events> loadEvents() {
        SqliteEventStore eventStore = store;
        // batchSize caps the rows returned per call, e.g. 50 gives at most 50 events; it is read
        // before the lock is taken.
        int batchSize = CollectOptions.getInstance().getOptions().batchSize; // Number of events
        synchronized (eventStore.lock) {
            ArrayList<Events> loadedEvents = new ArrayList<>();

            // SQLiteDatabase.query takes the LIMIT clause as a string.
            String limit = String.valueOf(batchSize);
            SQLiteDatabase database = eventStore.database = SqliteEventStore.helper.getReadableDatabase();

            Cursor cursor = null;

            try {
                // No sort order is given, so SQLite decides which rows fill the batch.
                cursor = database.query(
                        "events",            // Table name
                        eventStore.columns,  // Columns to return
                        null,                // Columns for the WHERE clause
                        null,                // Values for the WHERE clause
                        null,                // Group the rows
                        null,                // Filter by row groups
                        null,                // Sort order
                        limit
                );

                ArrayList<Events> events = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // A row that fails to read or parse is skipped and stays in the table, while
                    // the remaining rows are still returned.
                    try {
                    String eventUUID = cursor.getString(cursor.getColumnIndexOrThrow("eventUUID"));

                    String eventGson = cursor.getString(cursor.getColumnIndexOrThrow("event"));
                    // Gson decodes into a generic map, so JSON numbers come back as Double, e.g. 3
                    // becomes 3.0.
                    Map<String, ?> eventMap = SdkUtils.gsonInstance().fromJson(eventGson, Map.class);

                    String pageGson = cursor.getString(cursor.getColumnIndexOrThrow("page"));
                    Map<String, ?> pageMap = SdkUtils.gsonInstance().fromJson(pageGson, Map.class);

                    String userGson = cursor.getString(cursor.getColumnIndexOrThrow("user"));
                    Map<String, ?> userMap = SdkUtils.gsonInstance().fromJson(userGson, Map.class);

                    String version = cursor.getString(cursor.getColumnIndexOrThrow("version"));

                    events.add(new Events(eventUUID, eventMap, pageMap, userMap, version));
                    } catch (Exception rowError) {
                        rowError.printStackTrace();
                    }
                }
                loadedEvents = events;
            } catch (Exception e) {
                e.printStackTrace();
                return loadedEvents;
            }

            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return loadedEvents;
        }
    }

}
