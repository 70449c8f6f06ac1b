/*
 * One entry of that result list, with every field kept as a string, so status codes and dates are
 * not parsed here.
 */
package com.calnelor.core.remote.domain.rednotify.response;

import lombok.Data;

@Data
public class RednotificationApplyResult {
    private String applyDate;
    private String machineCode;
    private String pid;
    private String processFlag;
    private String processRemark;
    private String redNotificationNo;
    private String requestBillNo;
    private String statusCode;
    private String statusMsg;
}
