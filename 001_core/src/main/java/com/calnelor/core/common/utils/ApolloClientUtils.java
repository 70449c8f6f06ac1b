/*
 * Sends requests to the platform over HTTP or TCP and turns each asynchronous reply into a
 * JsonResult within a fixed wait. Each send method starts from an error result and replaces it
 * only with what the future returns. Exceptions inside the send are caught, and the error message
 * then carries the exception text and the current trace id from the MDC.
 */
package com.calnelor.core.common.utils;

import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发送消息工具类
 *
 */
@Component
public class ApolloClientUtils {

    private static final Logger log = LoggerFactory.getLogger(ApolloClientUtils.class);

    @Autowired
    private XNettyClientUtils xNettyClientUtils;

    @Autowired
    private XHttpClientUtils xHttpClientUtils;

    @Autowired
    private JanusConfig janusConfig;

    /**
     发送消息
     */
    public JsonResult sendMsg(JanusRequest janusRequest) {
        // The default send path goes over HTTP with its 60-second wait.
        return sendHttpMsg(janusRequest);
    }

    /**
     发送消息--TCP
     */
    public JsonResult sendTcpMsg(JanusRequest janusRequest) {
        JsonResult jsonResult = JsonResult.error();
        try {
            Future<JsonResult> jsonResultFuture = xNettyClientUtils.sendMsg(janusRequest);
            // Waits at most 15 seconds; a timeout or failure leaves the initial error result,
            // whose message becomes the exception message plus the trace id. The wait does not
            // cancel the pending future.
            jsonResult = jsonResultFuture.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            jsonResult.setMessage(e.getMessage() + ", ERR:" + MDC.get("CLOUD_TRACE_ID"));
            log.debug("send apollo client error={}", e);
        }
        return jsonResult;
    }

    /**
     发送回执消息
     */
    public void sendTcpReceiptMsg(SealedRecMessage sealedRecMessage, JsonResult jsonResult) {
        xNettyClientUtils.sendReceiptMsg(sealedRecMessage, jsonResult);
    }

    /**
     发送消息--HTTP
     */
    public JsonResult sendHttpMsg(JanusRequest janusRequest) {
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            // A null request or blank action is rejected before any network call, with a fixed
            // message.
            if(janusRequest==null || StringUtils.isBlank(janusRequest.getAction())){
                jsonResult.setMessage("发送平台失败，Action未配置。");
                return jsonResult;
            }
            Future<JsonResult> jsonResultFuture = xHttpClientUtils.sendMsg(janusRequest);
            // Waits up to 60 seconds; the returned result is passed through whether it failed or
            // not.
            jsonResult = jsonResultFuture.get(60, TimeUnit.SECONDS);
            if(!jsonResult.isFail()){
                return jsonResult;
            }
            return jsonResult;
        } catch (Exception e) {
            // Here the whole exception, including its class name, goes into the message, whereas
            // the TCP path uses only its message text.
            jsonResult.setMessage(e + ", ERR:" + MDC.get("CLOUD_TRACE_ID"));
            log.debug("send apollo client error={}", e);
            return jsonResult;
        }
    }

    /**
     发送消息--HTTP GET
     */
    public JsonResult sendHttpGetMsg(JanusRequest janusRequest) {
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            if(janusRequest==null || StringUtils.isBlank(janusRequest.getAction())){
                jsonResult.setMessage("发送平台失败，Action未配置。");
                return jsonResult;
            }
            // Same checks as sendHttpMsg, but it sends through sendGetMsg with a 30-second wait.
            Future<JsonResult> jsonResultFuture = xHttpClientUtils.sendGetMsg(janusRequest);
            jsonResult = jsonResultFuture.get(30, TimeUnit.SECONDS);
            if(!jsonResult.isFail()){
                return jsonResult;
            }
            return jsonResult;
        } catch (Exception e) {
            jsonResult.setMessage(e + ", ERR:" + MDC.get("CLOUD_TRACE_ID"));
            log.debug("send apollo client error={}", e);
            return jsonResult;
        }
    }

    /**
     发送消息--GET
     * @param janusRequest
     * @return
     */
    public JsonResult sendGetMsg(JanusRequest janusRequest) {
        JsonResult jsonResult = JsonResult.error("发送平台失败，请稍后重试！");
        try {
            if(janusRequest==null || StringUtils.isBlank(janusRequest.getAction())){
                jsonResult.setMessage("发送平台失败，Action未配置。");
                return jsonResult;
            }
            // Differs from sendHttpGetMsg only in calling sendGet instead of sendGetMsg on the
            // HTTP client; the wait is also 30 seconds.
            Future<JsonResult> jsonResultFuture = xHttpClientUtils.sendGet(janusRequest);
            jsonResult = jsonResultFuture.get(30, TimeUnit.SECONDS);
            if(!jsonResult.isFail()){
                return jsonResult;
            }
            return jsonResult;
        } catch (Exception e) {
            jsonResult.setMessage(e + ", ERR:" + MDC.get("CLOUD_TRACE_ID"));
            log.debug("send apollo client error={}", e);
            return jsonResult;
        }
    }

}
