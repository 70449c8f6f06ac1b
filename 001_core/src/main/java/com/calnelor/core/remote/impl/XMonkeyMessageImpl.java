/*
 * Submits a MonkeySendMessage to the remote gateway and reports the outcome as a JsonResult. The
 * message is checked, wrapped in a JanusRequest with appId and tenantId headers and the configured
 * action, and sent through ApolloClientUtils.sendMsg. The JSON text returned in the result's data
 * is then read as a business reply. Transport failures and business failures both come back as
 * error results; only a reply whose code equals the fixed success literal gives an ok result
 * carrying the reply's result field.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XMonkeyMessage;
import com.calnelor.core.remote.domain.message.MonkeySendMessage;

import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XMonkeyMessageImpl implements XMonkeyMessage {

    private static final Logger log = LoggerFactory.getLogger(XMonkeyMessageImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult sendMessage(MonkeySendMessage monkeySendMessage) {
        // This generic error is returned when the message is null, appId is 0 or groupCode is
        // blank.
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (monkeySendMessage == null || 0 == monkeySendMessage.getAppId()
                || StringUtils.isBlank(monkeySendMessage.getGroupCode())) {
            return jsonResult;
        }
        // A missing or empty userIds list gets its own message and is checked only after the basic
        // fields pass.
        if (monkeySendMessage.getUserIds() == null || monkeySendMessage.getUserIds().isEmpty()) {
            return JsonResult.error("userIds必填");
        }

        // monkey消息头
        Map<String, String> headerMap = new HashedMap();
        // The header map holds strings, so appId is turned into text by concatenation, e.g. 12
        // becomes "12".
        headerMap.put("appId", monkeySendMessage.getAppId() + "");
        headerMap.put("tenantId", janusConfig.getTenantId());


        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(monkeySendMessage);
        janusRequest.setIsValid(0);
        janusRequest.setHeader(headerMap);
        janusRequest.setAction(janusActionConfig.getMonkeySendMessage());
        // Transport-level failure is checked first; the business code inside the data is read only
        // when the call itself succeeded.
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            // The gateway's own message is kept inside brackets, so "timeout" becomes the prefix
            // followed by "[timeout]".
            jsonResult.setMessage("消息组发送失败：[" + jsonResult.getMessage() + "]");
            log.info("<=== 消息组发送失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }
        // Blank data is replaced by "{}", which parses to an empty object whose code is null and
        // so falls into the error branch below.
        JSONObject jsonObjectObj = JSONObject.parseObject(StringUtils.defaultIfBlank(jsonResult.getData(), "{}"));
        String message = jsonObjectObj.getString("message");
        String code = jsonObjectObj.getString("code");
        String result = jsonObjectObj.getString("result");
        // Only this exact code counts as success; a null or any other code returns the reply's
        // message as the error.
        if (!"MSGCZZ0000".equals(code)) {
            return JsonResult.error(message);
        }
        // A fresh ok result is built, and its data is the reply's result field as text.
        jsonResult = JsonResult.ok();
        jsonResult.setData(result);
        return jsonResult;
    }
}
