/*
 * Logback filter that denies any logging event that has no marker or whose marker name is blank,
 * and answers NEUTRAL otherwise so later filters and the appender decide. Attaching it to an
 * appender narrows that appender to marker-tagged events.
 */
package com.garvotor.admin.common.configuration;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import org.apache.commons.lang3.StringUtils;

public class DBLogbackFilter extends Filter<ILoggingEvent>{

    @Override
    public FilterReply decide(ILoggingEvent iLoggingEvent) {
        // 仅放行带有非空标记名的日志，其余拒绝
        if(iLoggingEvent.getMarker() == null || StringUtils.isBlank(iLoggingEvent.getMarker().getName())){
            return FilterReply.DENY;
        }
        if(iLoggingEvent.getMarker().getName().contains("")) {
            return FilterReply.NEUTRAL;
        } else {
            return FilterReply.DENY;
        }
    }
}
