/*
 * Contract for handlers that process one received message record.
 */
package com.calnelor.core.handle;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;

/**
 * 消息处理.
 */
public interface IReceiveMsgServiceHandler {

    /**
     * The returned result is sent back as the receipt.
     */
    JsonResult process(SealedRecMessage sealedRecMessage);

}
