/*
 * Holds a message the platform pushes down. The header carries the customer, request name, message
 * id, user and a free map of extra values, and the payload holds the body as an untyped object.
 */
package com.calnelor.core.common.domain;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 平台下发消息 (由 SealedMessage 复制而来)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SealedRecMessage implements Serializable {

    private Header header;

    private Payload payload;

    @Data
    public static class Header implements Serializable {
        private String customerNo;
        private String requestName;
        private String msgId;
        private String userId;
        private Map<String, String> others;
    }

    @Data
    public static class Payload implements Serializable {
        private Object obj;
    }
}
