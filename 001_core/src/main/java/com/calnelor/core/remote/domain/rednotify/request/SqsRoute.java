/*
 * Holds a queue name and a map of message properties; neither field carries a validation
 * constraint.
 */
package com.calnelor.core.remote.domain.rednotify.request;

import java.util.Map;

import lombok.Data;

/**
 * sqs路由
 */
@Data
public class SqsRoute {

    private Map<String,Object> messageProperties;

    private String sqsQueueName;

}
