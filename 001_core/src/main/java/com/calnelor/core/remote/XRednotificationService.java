/*
 * Declares remote red-letter calls: a seller red-letter application, a red notification upload
 * keyed by seller tax number, and a status query by seller tax number.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.rednotify.RedLettersRequest;
import com.calnelor.core.remote.domain.rednotify.request.ApplyRedNotificationRequest;
import com.calnelor.core.remote.domain.rednotify.response.ApplyRedNotificationResponse;

import io.vavr.control.Either;

/**
 * 外部系统
 */
public interface XRednotificationService {
    /**
     * The Either holds exactly one of two strings, so callers must check isLeft or isRight before
     * reading a value.
     */
    Either<String, String> sellerRedLetterApply(RedLettersRequest redLettersRequest);

    /**
     * 红字确认申请上传
     */
    JsonResult<ApplyRedNotificationResponse> rednotificationApply(String sellerTaxNo, ApplyRedNotificationRequest applyRedNotificationRequest);

    /**
     * pdf文件解析状态查询
     */
    JsonResult<Object> getMiOnlineStatus(String sellerTaxNo);
}
