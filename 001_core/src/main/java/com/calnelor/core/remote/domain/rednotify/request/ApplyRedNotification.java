/*
 * One terminal's red-letter application: its identifiers plus the entries to apply for, which Bean
 * Validation checks when a caller validates the object.
 */
package com.calnelor.core.remote.domain.rednotify.request;

import java.util.List;

import javax.validation.Valid;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Data;

/**
 * 申请红字信息
 */
@Data
public class ApplyRedNotification {

    /**
     * Unlike terminalUn, this field has no constraint, so a null value passes validation.
     */
    private String deviceUn;

    @NotEmpty(message = "终端唯一码不能为空")
    private String terminalUn;

    @NotEmpty(message = "红字信息列表不能为空")
    @Valid
    private List<XRedNotification> redInfoList;

}
