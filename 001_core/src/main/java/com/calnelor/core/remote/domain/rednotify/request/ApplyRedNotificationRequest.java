/*
 * Top-level application request: an apply type and serial number (both required), an optional
 * route, and one ApplyRedNotification per terminal.
 */
package com.calnelor.core.remote.domain.rednotify.request;

import java.util.List;

import javax.validation.Valid;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Data;

/**
 * 申请请求对象
 */
@Data
public class ApplyRedNotificationRequest {

    /**
     * 申请类型
     */
    @NotEmpty(message = "申请类型不能为空")
    private String applyType;

    /**
     * 请求流水号
     */
    @NotEmpty(message = "请求流水号不能为空")
    private String serialNo;

    /**
     * 路由
     */
    private SqsRoute sqsRoute;

    @NotEmpty(message = "红字信息请求列表不能为空")
    @Valid
    private List<ApplyRedNotification> applyRedList;


}
