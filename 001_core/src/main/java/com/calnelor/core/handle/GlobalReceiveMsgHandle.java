/*
 * Entry point for messages received over TCP. Each incoming SealedMessage is logged, and its
 * header and payload are copied into the app's SealedRecMessage types. A handler is then chosen by
 * the header's request name, and the handler's JsonResult is passed on as a receipt. Handler
 * lookup tries a local concurrent map first and then ReceiveMsgServiceHandlerFactory. A message
 * that is incomplete, has no request name, has no matching handler or has a null payload object is
 * logged and dropped without a receipt.
 */
package com.calnelor.core.handle;

import com.calnelor.apollo.msg.SealedMessage;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cglib.beans.BeanCopier;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 全局消息处理.
 */
@Component
public class GlobalReceiveMsgHandle {
    private static final Logger log = LoggerFactory.getLogger(GlobalReceiveMsgHandle.class);

    @Autowired
    private ApolloClientUtils apolloClientUtils;
    @Autowired
    private ReceiveMsgServiceHandlerFactory receiveMsgServiceHandlerFactory;

    private ConcurrentMap<String, IReceiveMsgServiceHandler> serviceHandlerMap = new ConcurrentHashMap<>();


    /**
     * Runs on the mdcAsync executor, so the caller does not wait and exceptions thrown here are
     * not returned to it.
     */
    @Async("mdcAsync")
    public void onReceive(SealedMessage sealedMessage) throws Exception {
        // A message missing its header or payload cannot be routed, so it is dropped before any
        // copying.
        if (sealedMessage == null || sealedMessage.getHeader() == null || sealedMessage.getPayload() == null) {
            log.info("receive netty data, but the parameter is empty.");
            return;
        }
        log.info(DBMarkerUtils.DBM_TCP_MESSAGE,"receive netty data, data={}", JacksonUtil.getInstance().toJson(sealedMessage));
        SealedRecMessage.Header header = new SealedRecMessage.Header();
        SealedRecMessage.Payload payload = new SealedRecMessage.Payload();
        // BeanCopier copies properties whose names and types match, with no converter, from the
        // Apollo types into the record types.
        BeanCopier headerBeanCopier = BeanCopier.create(SealedMessage.Header.class, SealedRecMessage.Header.class, false);
        BeanCopier payloadBeanCopier = BeanCopier.create(SealedMessage.Payload.class, SealedRecMessage.Payload.class, false);
        headerBeanCopier.copy(sealedMessage.getHeader(), header, null);
        payloadBeanCopier.copy(sealedMessage.getPayload(), payload, null);
        SealedRecMessage sealedRecMessage = new SealedRecMessage(header, payload);
        String requestName = header.getRequestName();
        Object obj = sealedMessage.getPayload().getObj();
        // A null request name becomes the empty string, because ConcurrentHashMap rejects null
        // keys; on a miss the factory is asked.
        IReceiveMsgServiceHandler receiveMsgServiceHandler = serviceHandlerMap.get(StringUtils.defaultString(requestName));
        if (receiveMsgServiceHandler == null) {
            receiveMsgServiceHandler = receiveMsgServiceHandlerFactory.getHandleBean(requestName);
        }
        // Checked after lookup: the factory already returns null for a blank name, and a null
        // payload object means there is nothing to process.
        if (StringUtils.isBlank(requestName) || receiveMsgServiceHandler == null || Objects.isNull(obj)) {
            log.info("receive [{}] netty data , but handle[{}] or data empty", requestName, receiveMsgServiceHandler);
            return;
        }
        // The handler's result, success or failure, becomes the receipt content.
        JsonResult jsonResult = receiveMsgServiceHandler.process(sealedRecMessage);
        //回執消息
        apolloClientUtils.sendTcpReceiptMsg(sealedRecMessage, jsonResult);
    }

}
