package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.message.MonkeySendMessage;

/**
 * 外部系统
 */
public interface XMonkeyMessage {

    /**
     * 消息推送.
     * @param params param
     * @return JsonResult
     */
    JsonResult sendMessage(MonkeySendMessage params);

}
