/*
 * Response envelope holding a serial number, a trace id and a list of per-item results.
 */
package com.calnelor.core.remote.domain.rednotify.response;

import java.util.List;

import lombok.Data;

@Data
public class ApplyRedNotificationResult {
    private List<RednotificationApplyResult> resultInfo;
    private String serialNo;
    private String traceId;
}
