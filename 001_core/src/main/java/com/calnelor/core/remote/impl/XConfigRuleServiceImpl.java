/*
 * Sends config rule queries, saves and deletes to a remote service through
 * ApolloClientUtils.sendMsg, and turns each reply into a JsonResult. Each of the four methods
 * checks its input and builds a JanusRequest with isValid 0 and an action name from
 * JanusActionConfig. On a transport failure it returns the sendMsg result with its message
 * wrapped. Otherwise it reads the reply's JSON and returns a new error result holding the remote
 * message, or a new ok result whose data is only the "result" field. Nothing here catches
 * exceptions, so any thrown while sending or parsing reach the caller.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XConfigRuleService;
import com.calnelor.core.remote.domain.configrule.ConfigRuleForm;
import com.calnelor.core.remote.domain.configrule.ConfigRuleQuery;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XConfigRuleServiceImpl implements XConfigRuleService {

    private static final Logger log = LoggerFactory.getLogger(XConfigRuleServiceImpl.class);

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult queryConfigRule(ConfigRuleQuery configRuleQuery) {
        // Returned only for null input; once the request is sent the variable holds the sendMsg
        // result.
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (configRuleQuery == null) {
            return jsonResult;
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(configRuleQuery);
        janusRequest.setIsValid(0);
        // No payload id is set for the queries or the delete; only saveConfigRule sets one.
        janusRequest.setAction(janusActionConfig.getQueryConfigRule());
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        // A transport failure keeps the code and data from sendMsg, and only the message is
        // wrapped in brackets after the operation text.
        if (jsonResult.isFail()) {
            jsonResult.setMessage("组合合并规则查询失败：[" + jsonResult.getMessage() + "]");
            log.info("<=== 组合合并规则查询失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }
        // The reply is parsed as JSON with "code", "message" and "result". A body that is not JSON
        // throws to the caller; an empty one has no code.
        JSONObject jsonObjectObj = JSONObject.parseObject(StringUtils.defaultIfBlank(jsonResult.getData(), "{}"));
        String message = jsonObjectObj.getString("message");
        String code = jsonObjectObj.getString("code");
        String result = jsonObjectObj.getString("result");
        // A missing or non-"1" code gives a fresh error result and drops what sendMsg returned.
        // Code "1" gives a fresh ok result carrying only the result field, so
        // {"code":"1","message":"ok","result":"x"} yields data "x" and the message is not kept.
        if (!"1".equals(code)) {
            return JsonResult.error(message);
        }
        jsonResult = JsonResult.ok();
        jsonResult.setData(result);
        return jsonResult;
    }

    @Override
    public JsonResult saveConfigRule(ConfigRuleForm configRuleForm) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (configRuleForm == null) {
            return jsonResult;
        }
        // The form is sent as a one-element list under "itemDTOList", so the remote side gets a
        // batch of one. Its configId becomes the payload id.
        Map<String, Object> dataMap = new HashedMap();
        dataMap.put("itemDTOList", Arrays.asList(configRuleForm));
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(dataMap);
        janusRequest.setIsValid(0);
        janusRequest.setAction(janusActionConfig.getSaveConfigRule());
        janusRequest.setPayLoadId(configRuleForm.getConfigId());
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            jsonResult.setMessage("组合合并规则保存失败：[" + jsonResult.getMessage() + "]");
            log.info("<=== 组合合并规则保存失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(StringUtils.defaultIfBlank(jsonResult.getData(), "{}"));
        String message = jsonObjectObj.getString("message");
        String code = jsonObjectObj.getString("code");
        String result = jsonObjectObj.getString("result");
        if (!"1".equals(code)) {
            return JsonResult.error(message);
        }
        jsonResult = JsonResult.ok();
        jsonResult.setData(result);
        return jsonResult;
    }

    @Override
    public JsonResult queryConfigDetailRule(ConfigRuleQuery configRuleQuery) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        // The detail query needs a non-blank configId. Without one, the parameter error is
        // returned and nothing is sent.
        if (configRuleQuery == null || StringUtils.isBlank(configRuleQuery.getConfigId())) {
            return jsonResult;
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(configRuleQuery);
        janusRequest.setIsValid(0);
        janusRequest.setAction(janusActionConfig.getQueryConfigDetailRule());
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            jsonResult.setMessage("组合合并规则详情查询失败：[" + jsonResult.getMessage() + "]");
            log.info("<=== 组合合并规则详情查询失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(StringUtils.defaultIfBlank(jsonResult.getData(), "{}"));
        String message = jsonObjectObj.getString("message");
        String code = jsonObjectObj.getString("code");
        String result = jsonObjectObj.getString("result");
        if (!"1".equals(code)) {
            return JsonResult.error(message);
        }
        jsonResult = JsonResult.ok();
        jsonResult.setData(result);
        return jsonResult;
    }

    @Override
    public JsonResult deleteConfigRule(ConfigRuleQuery configRuleQuery) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        // Deletion needs at least one id in configIdList. A null or empty list returns the
        // parameter error and nothing is sent.
        if (configRuleQuery == null || configRuleQuery.getConfigIdList() == null
                || configRuleQuery.getConfigIdList().isEmpty()) {
            return jsonResult;
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(configRuleQuery);
        janusRequest.setIsValid(0);
        janusRequest.setAction(janusActionConfig.getDeleteConfigRule());
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            jsonResult.setMessage("组合合并规则详情删除失败：[" + jsonResult.getMessage() + "]");
            log.info("<=== 组合合并规则详情删除失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(StringUtils.defaultIfBlank(jsonResult.getData(), "{}"));
        String message = jsonObjectObj.getString("message");
        String code = jsonObjectObj.getString("code");
        String result = jsonObjectObj.getString("result");
        if (!"1".equals(code)) {
            return JsonResult.error(message);
        }
        jsonResult = JsonResult.ok();
        jsonResult.setData(result);
        return jsonResult;
    }
}
