/*
 * Receives messages from the messaging client, gives each one its own trace id in the logging MDC,
 * rejects empty messages and passes the rest to the global handler. onMessage returns true only
 * when the handler completes without throwing.
 */
package com.calnelor.core.common.listener;

import com.calnelor.apollo.client.netty.IMessageListener;
import com.calnelor.apollo.msg.SealedMessage;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.handle.GlobalReceiveMsgHandle;

import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * 消息接收监听
 */
public class ReceiveMsgListener implements IMessageListener {

    private static final Logger log = LoggerFactory.getLogger(ReceiveMsgListener.class);

    private GlobalReceiveMsgHandle globalReceiveMsgHandle;

    public ReceiveMsgListener(GlobalReceiveMsgHandle globalReceiveMsgHandle) {
        this.globalReceiveMsgHandle = globalReceiveMsgHandle;
    }

    protected void onReceiveBefore(){
        // The trace id is the current time in milliseconds followed by an unpadded random number
        // from 0 to 9999; ApolloClientUtils appends it to send errors.
        MDC.put("CLOUD_TRACE_ID",System.currentTimeMillis() + "" + ThreadLocalRandom.current().nextInt(0,10000));
    }

    protected void onReceiveAfter(){
        MDC.remove("CLOUD_TRACE_ID");
    }

    @Override
    public boolean onMessage(SealedMessage sealedMessage) {
        try {
            this.onReceiveBefore();
            if (sealedMessage == null || sealedMessage.getHeader() == null || sealedMessage.getPayload() == null) {
                log.info("receive netty data, but the parameter is empty.  {}", JacksonUtil.getInstance().toJson(sealedMessage));
                return false;
            }
            globalReceiveMsgHandle.onReceive(sealedMessage);
            return true;
        } catch (Exception e) {
            log.error("onMessage error={}", sealedMessage, e);
            return false;
        }finally {
            // Runs on every exit, including the early return and exceptions, so a reused thread
            // never carries the previous message's trace id.
            this.onReceiveAfter();
        }
    }
}
