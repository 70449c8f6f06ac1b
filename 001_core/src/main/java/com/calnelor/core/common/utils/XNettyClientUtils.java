/*
 * Sends outgoing messages to the platform through the Apollo Netty client, and sends receipts back
 * for messages that were received. Both methods are marked to run on the mdcAsync executor. Each
 * builds a SealedMessage from a header and a payload, then passes it to the MCFactory singleton.
 * The header holds the TCP customer number from JanusConfig, a queue name and a map of string
 * properties. sendMsg reports the outcome through a Future, while sendReceiptMsg returns nothing
 * and only logs failures.
 */
package com.calnelor.core.common.utils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.calnelor.apollo.client.netty.MCFactory;
import com.calnelor.apollo.msg.SealedMessage;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Component;

@Component
public class XNettyClientUtils {
    private static final Logger log = LoggerFactory.getLogger(XNettyClientUtils.class);
    @Autowired
    private JanusConfig janusConfig;

    /**
     * 將數據發給中台
     */
    @Async("mdcAsync")
    public Future<JsonResult> sendMsg(JanusRequest janusRequest) {
        // Starts as the error result, so any exception caught below falls back to this message.
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            if (janusRequest == null || StringUtils.isBlank(janusRequest.getQueueNames()) || janusRequest.getData() == null) {
                log.info("nettyResponse data empty, queueNames ={} ", janusRequest.getQueueNames());
            }
            Map<String, String> proMap = Maps.newHashMap();
            // When the request carries a non-empty others map, that same map object is used, so
            // the puts below also write into the request's own map.
            if (janusRequest.getOthers() != null && janusRequest.getOthers().size() > 0) {
                proMap = janusRequest.getOthers();
            }
            // The validity flag is stored as text, so true becomes "true" and a null Boolean
            // becomes "null".
            proMap.put("isValid", janusRequest.getIsValid() + "");
            proMap.put("validMsg", janusRequest.getValidMsg());
            proMap.put("payLoadId", janusRequest.getPayLoadId());
            // A blank payload id is replaced by a generated one, so the header always carries a
            // payLoadId.
            if (StringUtils.isBlank(janusRequest.getPayLoadId())) {
                proMap.put("payLoadId", GlobalUtils.get16UUID());
            }
            // The match is exact and case-sensitive: only noAppkey = "true" skips the app key, so
            // "TRUE" still gets appKey and directPush.
            if (!"true".equals(proMap.get("noAppkey"))) {
                proMap.put("appKey", janusConfig.getAppKey());
                proMap.put("directPush", "true");
            }
            SealedMessage.Header header = new SealedMessage.Header(janusConfig.getTcp().getCustomerNo(), janusRequest.getQueueNames(), proMap);
            SealedMessage.Payload payload = new SealedMessage.Payload(janusRequest.getData());
            SealedMessage sealedMessage = new SealedMessage(header, payload);
            log.info(" ready send netty data:{}", JSON.toJSONString(sealedMessage));
            // The boolean from sendMessage is the only success signal used below.
            boolean result = MCFactory.getInstance().sendMessage(sealedMessage);
            if (result) {
                jsonResult = JsonResult.ok("发送平台成功！");
            }
            log.debug(" send [{}] netty data , result:{}", janusRequest.getQueueNames(), result);
            // The trace id is cleared from this worker thread's MDC only on the normal path; the
            // catch branch leaves it set.
            MDC.remove("CLOUD_TRACE_ID");
            // On the normal path the caller receives a bare ok or error result built from the send
            // flag, without the messages prepared above.
            return new AsyncResult(result ? JsonResult.ok() : JsonResult.error());
        } catch (Exception e) {
            log.error("error={}", e);
        }
        // Reached only after an exception, returning the error result prepared at the start.
        return new AsyncResult(jsonResult);
    }


    /**
     * 回執消息
     */
    @Async("mdcAsync")
    public void sendReceiptMsg(SealedRecMessage sealedRecMessage, JsonResult jsonResult) {
        // Without a customer number, a result or a header to answer to, no receipt is built.
        if (StringUtils.isBlank(janusConfig.getTcp().getCustomerNo()) || jsonResult == null || sealedRecMessage == null || sealedRecMessage.getHeader() == null) {
            return;
        }
        try {
            SealedRecMessage.Header sealedRecMessageHeader = sealedRecMessage.getHeader();
            // Sized for the five properties put below.
            Map<String, String> others = new HashMap<>(6);
            // The source message id fills both sourceMsgId and payLoadId.
            others.put("sourceMsgId", sealedRecMessageHeader.getMsgId());
            // The handler's success flag is sent as "true" or "false".
            others.put("zt", jsonResult.isSuccess() + "");
            others.put("payLoadId", sealedRecMessageHeader.getMsgId());
            others.put("sourceRequestName", sealedRecMessageHeader.getRequestName());
            others.put("sourceUserId", sealedRecMessageHeader.getUserId());

            // Wraps the single source user id in a one-element JSON array, e.g. user u1 gives
            // ["u1"].
            String strUsers = "[\"" + sealedRecMessageHeader.getUserId() + "\"]";
            others.put("others_destinations", strUsers);

            // Receipts always go to the request_receipt queue, whatever queue the source used.
            SealedMessage.Header header = new SealedMessage.Header(janusConfig.getTcp().getCustomerNo(), "request_receipt", others);
            // The payload is the handler's result message text, not the original data.
            SealedMessage.Payload payload = new SealedMessage.Payload(jsonResult.getMessage());
            SealedMessage sealedMessage = new SealedMessage(header, payload);
            // The send result is not checked here; only exceptions are logged.
            MCFactory.getInstance().sendMessage(sealedMessage);
            log.debug(" send [{}] receipt netty data , result:{}", sealedRecMessageHeader.getMsgId(), jsonResult.getMessage());
        } catch (Exception e) {
            log.error("send receipt netty data error={}", e.getMessage());
        }
    }


}
