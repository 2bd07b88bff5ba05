/*
 * Holds one stored event: its UUID, the event, page and user maps, and a version string. These
 * correspond column for column to one row of the events table. EventRepository and
 * SqliteEventStore build instances from rows and read the fields back when inserting or deleting.
 */
package com.evsatec.collect.persistenceDB.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Events {

    public Map<String, ?> getEvent() {
        return event;
    }

    public void setEvent(Map<String, ?> event) {
        this.event = event;
    }

    /**
     * Primary key of the row; deleteEvents matches rows by this value.
     */
    @SerializedName("eventUUID")
    private String eventUUID;

    /**
     * Stored as JSON text and parsed back as a generic map, so value types can change on the round
     * trip.
     */
    @SerializedName("event")
    private Map<String, ?> event;

    @SerializedName("page")
    private Map<String, ?> page;

    @SerializedName("user")
    private Map<String, ?> user;

    @SerializedName("version")
    private String version;

    /**
     * Keeps the given maps as passed, without copying them.
     */
    public Events(
            String eventUUID,
            Map<String, ?> event,
            Map<String, ?> page,
            Map<String, ?> user,
            String version
    ) {
        this.eventUUID = eventUUID;
        this.event = event;
        this.page = page;
        this.user = user;
        this.version = version;
    }

    public String getEventUUID() {
        return eventUUID;
    }

    public void setEventUUID(String eventUUID) {
        this.eventUUID = eventUUID;
    }

    public Map<String, ?> getPage() {
        return page;
    }

    /**
     * Accepts only Map<String, Object>, narrower than the Map<String, ?> taken by the other map
     * setters.
     */
    public void setPage(Map<String, Object> page) {
        this.page = page;
    }

    public Map<String, ?> getUser() {
        return user;
    }

    public void setUser(Map<String, ?> user) {
        this.user = user;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "Events{" +
                "eventUUID='" + eventUUID + '\'' +
                ", event=" + event +
                ", page=" + page +
                ", user=" + user +
                ", version='" + version + '\'' +
                '}';
    }
}
