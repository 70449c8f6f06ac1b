/*
 * Runs the same three marker cases through two filters of the same name, one from the admin module
 * and one from the core module.
 */
package com.garvotor.admin;

import com.garvotor.admin.common.configuration.DBLogbackFilter;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.slf4j.MarkerFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Both copies of the marker filter, the program's and the library's: only events with a named
 * marker pass on.
 */
class DBLogbackFilterTest {

    /**
     * Builds a bare logging event. When a name is passed, it gets a detached marker of that name,
     * so the marker factory's registry is not touched.
     */
    private static LoggingEvent event(String markerName) {
        LoggingEvent event = new LoggingEvent();
        if (markerName != null) {
            event.setMarker(MarkerFactory.getDetachedMarker(markerName));
        }
        return event;
    }

    @Test
    void deniesEventsWithoutANamedMarker() {
        List<Filter<ch.qos.logback.classic.spi.ILoggingEvent>> filters =
                Arrays.asList(new DBLogbackFilter(), new com.calnelor.core.common.configuration.DBLogbackFilter());
        for (Filter<ch.qos.logback.classic.spi.ILoggingEvent> filter : filters) {
            assertEquals(FilterReply.DENY, filter.decide(event(null)));
            // A marker whose name is only blank is denied like a missing one. A named marker gets
            // NEUTRAL, which leaves the decision to later filters.
            assertEquals(FilterReply.DENY, filter.decide(event(" ")));
            assertEquals(FilterReply.NEUTRAL, filter.decide(event("请求平台")));
        }
    }
}
