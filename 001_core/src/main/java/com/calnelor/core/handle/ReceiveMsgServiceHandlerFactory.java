/*
 * Resolves a message handler by request name; the configured implementation returns null when none
 * matches.
 */
package com.calnelor.core.handle;

/**
 * 按请求名获取消息处理器.
 */
public interface ReceiveMsgServiceHandlerFactory {
    IReceiveMsgServiceHandler getHandleBean(String requestName);
}
