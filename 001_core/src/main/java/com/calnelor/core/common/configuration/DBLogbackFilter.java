/*
 * Logback filter that denies any logging event without a marker or with a blank marker name, and
 * returns NEUTRAL for the rest so that later filters and the appender decide what to do with them.
 */
package com.calnelor.core.common.configuration;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import org.apache.commons.lang3.StringUtils;

public class DBLogbackFilter extends Filter<ILoggingEvent> {
    @Override
    public FilterReply decide(ILoggingEvent iLoggingEvent) {
        // The marker is checked for null first, because the later getName() calls would throw on
        // an unmarked event.
        if(iLoggingEvent.getMarker() == null || StringUtils.isBlank(iLoggingEvent.getMarker().getName())){
            return FilterReply.DENY;
        }
        if(iLoggingEvent.getMarker().getName().contains("")){
            return FilterReply.NEUTRAL;
        }
        return FilterReply.DENY;
    }
}
