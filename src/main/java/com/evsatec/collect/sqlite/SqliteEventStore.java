/*
 * Shared access point to the events table for deleting and bulk-reading stored events.
 * EventRepository.initialize creates the single instance. It owns a lock object that it and
 * EventRepository hold around every database use, so reads, writes and deletes do not overlap.
 * Each operation fetches a handle from the static helper and stores it in database before using
 * it. Rows are decoded the same way as in EventRepository.loadEvents, with the JSON columns parsed
 * back into maps.
 */
package com.evsatec.collect.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evsatec.collect.persistenceDB.entity.Events;
import com.evsatec.collect.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SqliteEventStore {

    /**
     * Static and reassigned by each constructor call, though getInstance keeps returning the first
     * helper.
     */
    public static EventsDatabaseHelper helper;
    /**
     * Holds whichever handle the latest operation opened; it is only relied on while the lock is
     * held.
     */
    public SQLiteDatabase database;
    public static SqliteEventStore instance = null;
    /**
     * Column order for queries; the names match the table and the serialized names in Events.
     */
    public final String[] columns = {
            "eventUUID",
            "event",
            "page",
            "user",
            "version"
    };
    public final Object lock = new Object();

    public SqliteEventStore(Context context) {
        helper = EventsDatabaseHelper.getInstance(context);
    }

    public void deleteEvents(List<Events> events) {
        synchronized (this.lock) {
            int count = events.size();

            // An empty list returns without opening the database or building a statement.
            if (count > 0) {
                database = helper.getWritableDatabase();

                String[] uuids = new String[count];
                for (int i = 0; i < count; i++)
                    uuids[i] = events.get(i).getEventUUID();

                try {
                    // Builds one placeholder per id: for 3 events, new char[2] gives two NUL
                    // characters that become "?,?,", and the final "?)" yields eventUUID IN
                    // (?,?,?); for 1 event the array is empty, giving eventUUID IN (?).
                    String selection = "eventUUID IN (" + new String(new char[count - 1]).replace("\0", "?,") + "?)";
                    // Each uuid binds to one placeholder, so ids are never spliced into the SQL
                    // text.
                    database.delete("events", selection, uuids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns every row, with no limit unlike EventRepository.loadEvents; rows that cannot be
     * parsed are skipped, and a failed query yields an empty list.
     */
    public ArrayList<Events> loadAllEvents() {
        synchronized (this.lock) {
            ArrayList<Events> loadedEvents = new ArrayList<>();

            database = helper.getReadableDatabase();

            Cursor cursor = null;

            try {
                cursor = database.query(
                        "events",  // Table name
                        columns,   // Columns to return
                        null,      // Columns for the WHERE clause
                        null,      // Values for the WHERE clause
                        null,      // Group the rows
                        null,      // Filter by row groups
                        null       // Sort order
                );

                ArrayList<Events> events = new ArrayList<>();
                while (cursor.moveToNext()) {
                    try {
                    String eventUUID = cursor.getString(cursor.getColumnIndexOrThrow("eventUUID"));

                    String eventGson = cursor.getString(cursor.getColumnIndexOrThrow("event"));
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
