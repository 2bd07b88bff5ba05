/*
 * Opens the on-device database that holds the events table and defines its schema.
 * SQLiteOpenHelper calls onCreate the first time the file is opened and onUpgrade when the stored
 * version is older than 1.
 */
package com.evsatec.collect.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Process-wide helper for the "evsatec_db" database at schema version 1.
 */
public final class EventsDatabaseHelper extends SQLiteOpenHelper {

    public static EventsDatabaseHelper instance = null;

    public EventsDatabaseHelper(Context context) {
        super(context, "evsatec_db", null, 1);
    }

    /**
     * Synchronized so concurrent first calls create only one helper; the context from the first
     * call is the one kept.
     */
    public static synchronized EventsDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EventsDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // eventUUID is the primary key, so a second row with the same id is rejected; the other
        // columns hold JSON or plain text.
        db.execSQL("CREATE TABLE events (" +
                "eventUUID TEXT PRIMARY KEY," +
                "event TEXT," +
                "page TEXT," +
                "user TEXT," +
                "version TEXT" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // An upgrade discards every stored event and recreates the same empty table.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("CREATE TABLE events (" +
                "eventUUID TEXT PRIMARY KEY," +
                "event TEXT," +
                "page TEXT," +
                "user TEXT," +
                "version TEXT" +
                ")");
    }
}
