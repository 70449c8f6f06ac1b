/*
 * Calls a remote Kingdee service using a two-step token handshake driven by the injected
 * KingdeeConfig. getAppToken posts the serialised user config, and getAccessToken(String) posts it
 * again carrying that app token. The no-argument getAccessToken chains the two and unwraps the
 * nested "data" objects to return the bare access token. doPostJson runs that chain before every
 * post and appends the token as a query parameter. The two feedback methods post through
 * doPostJson, so each of their calls makes three HTTP requests. Success is reported throughout as
 * result code "0".
 */
package com.garvotor.admin.module.seller.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.garvotor.admin.domain.KingdeeConfig;
import com.garvotor.admin.module.seller.service.IKingdeeService;
import com.calnelor.apollo.utils.HttpUtil;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.domain.JsonResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 金蝶业务流程相关接口
 */
@Service
public class KingdeeServiceImpl implements IKingdeeService {
    private static final Logger log = LoggerFactory.getLogger(KingdeeServiceImpl.class);
    @Autowired
    private KingdeeConfig kingdeeConfig;

    /**
     * 获取appToken
     *
     * @return
     */
    @Override
    public JsonResult getAppToken() {
        // This parameter error is returned when the config, its user section or its base site is
        // missing.
        JsonResult jsonResult = JsonResult.error("参数错误，请稍后重试！");
        if (kingdeeConfig == null || kingdeeConfig.getConfig() == null || StringUtils.isBlank(kingdeeConfig.getWebSite())) {
            return jsonResult;
        }
        KingdeeConfig.KingdeeUserConfig kingdeeUserConfig = kingdeeConfig.getConfig();
        KingdeeConfig.KingdeeUrlsConfig kingdeeConfigUrls = kingdeeConfig.getUrls();
        // The endpoint is the base site followed by the configured relative path, concatenated
        // with no separator added.
        String url = kingdeeConfig.getWebSite() + kingdeeConfigUrls.getAppToken();
        // The whole user config object is serialised as the JSON request body.
        String content = JacksonUtil.getInstance().toJson(kingdeeUserConfig);
        log.info("获取appToken,url={}", url);
        String result = HttpUtil.doPostJson(url, content);
        log.info("获取appToken,result={}", result);
        if (StringUtils.isBlank(result)) {
            return JsonResult.error("获取appToken失败，请稍后重试！");
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(result);
        String state = jsonObjectObj.getString("state");
        // Only a response whose "state" field equals "success" counts as success; a missing state
        // fails too.
        if (!"success".equals(state)) {
            return JsonResult.error("获取appToken失败，请稍后重试！");
        }
        jsonResult = JsonResult.ok("获取appToken成功");
        // The data is the raw response text, not the token, so getAccessToken() has to parse it
        // again.
        jsonResult.setData(result);
        return jsonResult;
    }

    /**
     * 获取AccessToken
     *
     * @return
     */
    @Override
    public JsonResult getAccessToken() {
        JsonResult jsonResult = getAppToken();
        // Code "0" is treated as success, matching the code the feedback methods set on success.
        if (jsonResult == null || !"0".equals(jsonResult.getCode())) {
            return JsonResult.error("获取appToken失败，请稍后重试！");
        }
        // String concatenation turns the data object into text before it is parsed.
        String data = jsonResult.getData() + "";
        if (StringUtils.isBlank(data)) {
            return JsonResult.error("获取appToken失败，请稍后重试！");
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(data);
        JSONObject dataJsonObject = jsonObjectObj.getJSONObject("data");
        // The app token is expected at data.app_token in the response, for example
        // {"data":{"app_token":"..."}}.
        if (dataJsonObject == null || StringUtils.isBlank(dataJsonObject.getString("app_token"))) {
            return JsonResult.error("获取appToken失败，请稍后重试！");
        }
        String appToken = dataJsonObject.getString("app_token");
        // This goes through the synchronized overload, so concurrent callers take turns writing
        // the shared config.
        jsonResult = getAccessToken(appToken);
        if (jsonResult == null || !"0".equals(jsonResult.getCode())) {
            return JsonResult.error("获取AccessToken失败，请稍后重试！");
        }
        data = jsonResult.getData() + "";
        if (StringUtils.isBlank(data)) {
            return JsonResult.error("获取AccessToken失败，请稍后重试！");
        }
        jsonObjectObj = JSONObject.parseObject(data);
        dataJsonObject = jsonObjectObj.getJSONObject("data");
        // The same nested shape applies here, with the token at data.access_token.
        if (dataJsonObject == null || StringUtils.isBlank(dataJsonObject.getString("access_token"))) {
            return JsonResult.error("获取AccessToken失败，请稍后重试！");
        }
        String accessToken = dataJsonObject.getString("access_token");
        jsonResult = JsonResult.ok("获取AccessToken成功");
        // Unlike the two fetch methods, the data here is the bare token string, which doPostJson
        // reads directly.
        jsonResult.setData(accessToken);
        return jsonResult;
    }

    /**
     * 获取AccessToken
     *
     * @param appToken
     * @return
     */
    @Override
    public synchronized JsonResult getAccessToken(String appToken) {
        JsonResult jsonResult = JsonResult.error("参数错误，请稍后重试！");
        if (kingdeeConfig == null || kingdeeConfig.getConfig() == null || StringUtils.isBlank(kingdeeConfig.getWebSite())) {
            return jsonResult;
        }
        if (StringUtils.isBlank(appToken)) {
            return JsonResult.error("appToken参数错误，请稍后重试！");
        }
        KingdeeConfig.KingdeeUserConfig kingdeeUserConfig = kingdeeConfig.getConfig();
        KingdeeConfig.KingdeeUrlsConfig kingdeeConfigUrls = kingdeeConfig.getUrls();
        String url = kingdeeConfig.getWebSite() + kingdeeConfigUrls.getAccessToken();
        // The app token is sent in the same body as the user config, which all calls share, so
        // the method is synchronized.
        kingdeeUserConfig.setApptoken(appToken);
        String content = JacksonUtil.getInstance().toJson(kingdeeUserConfig);
        log.info("获取AccessToken,url={}", url);
        String result = HttpUtil.doPostJson(url, content);
        log.info("获取AccessToken,result={}", result);
        if (StringUtils.isBlank(result)) {
            return JsonResult.error("获取AccessToken失败，请稍后重试！");
        }
        JSONObject jsonObjectObj = JSONObject.parseObject(result);
        String state = jsonObjectObj.getString("state");
        if (!"success".equals(state)) {
            // The raw response is passed as a second argument alongside the failure message.
            return JsonResult.error("获取AccessToken失败，请稍后重试！", result);
        }
        jsonResult = JsonResult.ok("获取AccessToken成功");
        jsonResult.setData(result);
        return jsonResult;
    }

    /**
     * 业务单据
     *
     * @param content
     * @return
     */
    @Override
    public JsonResult salesBillUploadResult(String content) {
        KingdeeConfig.KingdeeUrlsConfig kingdeeConfigUrls = kingdeeConfig.getUrls();
        String url = kingdeeConfig.getWebSite() + kingdeeConfigUrls.getSalesBillUploadResult();
        log.info("业务单反馈,url={},content={}", url, content);
        // Each call fetches a fresh access token, so one feedback post means an app token request,
        // an access token request and then this post.
        String result = doPostJson(url, content);
        log.info("业务单反馈,result={}", result);
        // When doPostJson returns null after a token failure, fastjson yields a null object here,
        // so success stays false.
        JSONObject jsonObjectObj = JSONObject.parseObject(result);
        Boolean success = jsonObjectObj != null && jsonObjectObj.getBooleanValue("success");
        // The message always carries the raw response text; on success only the code is switched
        // to "0".
        JsonResult jsonResult = JsonResult.error(result);
        if (success) {
            jsonResult.setCode("0");
        }
        return jsonResult;
    }

    /**
     * 发票回写
     *
     * @param content
     * @return
     */
    @Override
    public JsonResult saveSalesInvoiceService(String content) {
        KingdeeConfig.KingdeeUrlsConfig kingdeeConfigUrls = kingdeeConfig.getUrls();
        String url = kingdeeConfig.getWebSite() + kingdeeConfigUrls.getSaveSalesInvoiceService();
        log.info("发票回写反馈,url={},content={}", url, content);
        String result = doPostJson(url, content);
        log.info("发票回写反馈,result={}", result);
        JSONObject jsonObjectObj = JSONObject.parseObject(result);
        // This uses the same success rule as the business bill feedback: a boolean "success"
        // field, which is false when missing.
        Boolean success = jsonObjectObj != null && jsonObjectObj.getBooleanValue("success");
        JsonResult jsonResult = JsonResult.error(result);
        if (success) {
            jsonResult.setCode("0");
        }
        return jsonResult;
    }

    /**
     * Returns the raw response text, or null if the token chain fails, so callers must handle
     * null.
     */
    public String doPostJson(String url, String content) {
        JsonResult tokenResult = getAccessToken();
        if (tokenResult == null || !"0".equals(tokenResult.getCode())) {
            log.info("获取AccessToken失败，请稍后重试！");
            return null;
        }
        String accessToken = tokenResult.getData() + "";
        // The token is appended as a query parameter without URL encoding.
        String result = HttpUtil.doPostJson(url + "?access_token=" + accessToken, content);
        return result;
    }
}
