/*
 * Lombok @Data generates accessors for an app id, an untyped parameter map, user ids and a group
 * code.
 */
package com.calnelor.core.remote.domain.message;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class MonkeySendMessage {
    private int appId;
    private Map param;
    private List<String> userIds;
    private String groupCode;
}
