/*
 * Resolves a queue name to an HTTP URL template from a static map that holds only the
 * SALE_BILL_PUSH_V4 entry.
 */
package com.calnelor.core.common.constan;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class QueueNamesHttpUrls {

    private static Map<String, String> httpUrlsMap = new HashMap<>();

    static {
        httpUrlsMap.put(QueueNames.SALE_BILL_PUSH_V4,"$baseHost/v4/salesBillUp$requestData");
    }

    /**
     * Returns null for null, empty or whitespace names and for any name not in the map. The
     * $baseHost and $requestData placeholders are returned unchanged.
     */
    public static String getQueueUrl(String queueName){
        if(StringUtils.isBlank(queueName)){
            return null;
        }
        return httpUrlsMap.get(queueName);
    }
}
