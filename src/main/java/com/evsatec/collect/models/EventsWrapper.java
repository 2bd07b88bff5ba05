package com.evsatec.collect.models;

import com.evsatec.collect.persistenceDB.entity.Events;

import java.util.List;

/**
 * Body of an event upload: Gson turns it into {"events": [...]}.
 */
public final class EventsWrapper {

    public final List<Events> events;

    public EventsWrapper(List<Events> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        // Only the event count goes to logs, never the events themselves.
        return String.valueOf(events.size());
    }
}
