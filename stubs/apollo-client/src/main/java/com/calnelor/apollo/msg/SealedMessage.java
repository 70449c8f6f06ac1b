/*
 * Both convenience constructors leave some fields unset: the Header one leaves msgId and userId
 * null.
 */
package com.calnelor.apollo.msg;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Replacement of the platform client SDK's message (stubs/apollo-client). On the wire it is one
 * JSON line: {"header":{"customerNo","requestName","msgId","userId","others"},"payload":{"obj"}}.
 */
@Data
@NoArgsConstructor
public class SealedMessage {

    private Header header;
    private Payload payload;

    public SealedMessage(Header header, Payload payload) {
        this.header = header;
        this.payload = payload;
    }

    @Data
    @NoArgsConstructor
    public static class Header {
        private String customerNo;
        private String requestName;
        private String msgId;
        private String userId;
        private Map<String, String> others;

        public Header(String customerNo, String requestName, Map<String, String> others) {
            this.customerNo = customerNo;
            this.requestName = requestName;
            this.others = others;
        }
    }

    @Data
    @NoArgsConstructor
    public static class Payload {
        private Object obj;

        public Payload(Object obj) {
            this.obj = obj;
        }
    }
}
