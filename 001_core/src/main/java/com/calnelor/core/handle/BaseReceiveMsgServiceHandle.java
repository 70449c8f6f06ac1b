/*
 * Abstract base for message handlers that leaves process to each subclass.
 */
package com.calnelor.core.handle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息接收业务处理.
 */
public abstract class BaseReceiveMsgServiceHandle implements IReceiveMsgServiceHandler {

    private static final Logger log = LoggerFactory.getLogger(BaseReceiveMsgServiceHandle.class);



}
