/*
 * Obtains and caches a platform token through a two-step login with the configured SaaS account.
 * normalLogin posts the account to the internal login endpoint, and the SaaS token it returns is
 * exchanged at the old-token endpoint. The result is cached for five hours. The config and cache
 * live in static fields set by the Spring constructor and the @PostConstruct init, so the static
 * getUiaSignTicket works only after the bean exists.
 */
package com.calnelor.core.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.SaaSConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.domain.JsonResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 管理平台SaaS账户Token
 */
@Component
public class CacheUtils {

    private static final Logger log = LoggerFactory.getLogger(CacheUtils.class);

    /**
     * Entry lifetime in hours, counted from when the token was loaded.
     */
    private static final int UIA_SIGN_CACHE_DURATION = 5;

    private final String SAAS_INTERNAL_LOGIN_URL = "/api/internal/login";
    private final String SAAS_OLD_TOKEN_URL = "/api/old-token";


    private static LoadingCache<String, String> uiaSignTicketCache;

    private static SaaSConfig saaSConfig;

    @Autowired
    private XHttpClientUtils xHttpClientUtils;

    public CacheUtils(SaaSConfig saaSConfig) {
        CacheUtils.saaSConfig = saaSConfig;
    }

    @PostConstruct
    public void init() {

        CacheLoader<String, String> uiaSignTicketLoader = new CacheLoader<String, String>() {
            @Override
            public String load(String key) {
                // Without a base host, username and password the loader returns null; Guava then
                // throws from get, getCacheObj turns that into null, and nothing is cached.
                if(StringUtils.isBlank(saaSConfig.getBaseHost())
                        || StringUtils.isBlank(saaSConfig.getNormalLogin().getUsername())
                        || StringUtils.isBlank(saaSConfig.getNormalLogin().getPassword())){
                    return null;
                }
                JsonResult jsonResult = normalLogin();
                if (jsonResult.isFail()) {
                    log.info("登录SaaS失败-->"+jsonResult.getMessage());
                    return null;
                }
                // The data from normalLogin is the inner data field of the login reply, parsed
                // here as JSON to read its xforce-saas-token field.
                JSONObject jsonObject = JSONObject.parseObject(jsonResult.getData()+"");
                String saasToken = jsonObject.getString("xforce-saas-token");

                jsonResult = oldToken(saasToken);
                if (jsonResult.isFail()) {
                    log.info("获取SaaS.Token失败-->"+jsonResult.getMessage());
                    return null;
                }
                log.info("获取到SaaS.Token");
                // The exchanged token is cached as the string form of the reply data.
                return jsonResult.getData()+"";
            }
        };
        // Holds at most three entries; the loader does not read its key, so each distinct key
        // still runs its own login.
        uiaSignTicketCache = CacheBuilder.newBuilder()
                .maximumSize(3)
                .expireAfterWrite(UIA_SIGN_CACHE_DURATION, TimeUnit.HOURS)
                .build(uiaSignTicketLoader);
    }

    /**
     * 平台登录
     * @return
     */
    public JsonResult normalLogin() {
        JsonResult jsonResult = new JsonResult<>();
        try {
            // With no account configured it returns a fresh JsonResult without sending any
            // request.
            if(StringUtils.isBlank(saaSConfig.getBaseHost())
                    || StringUtils.isBlank(saaSConfig.getNormalLogin().getUsername())
                    || StringUtils.isBlank(saaSConfig.getNormalLogin().getPassword())){
                log.debug("未配置SaaS账号信息，不获取Token。");
                return jsonResult;
            }
            String url = saaSConfig.getBaseHost() + SAAS_INTERNAL_LOGIN_URL;

            SaaSConfig.NormalLoginConfig normalLoginConfig = saaSConfig.getNormalLogin();
            // The whole NormalLoginConfig is serialized as the request body.
            String body = JacksonUtil.getInstance().toJson(normalLoginConfig);

            Future<JsonResult> jsonResultFuture = xHttpClientUtils.post(url, body);
            jsonResult = jsonResultFuture.get(60, TimeUnit.SECONDS);
            if (jsonResult.isFail()) {
                log.debug("登录平台SaaS失败!!!!");
                return jsonResult;
            }
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String data = jsonObjectObj.getString("data");
            // The result is marked "0" only when the reply's own code is "1"; otherwise the code
            // becomes "1" and the data stays the raw reply. Example: a reply of
            // {"code":"1","data":"{...}"} yields code "0" with data set to the inner "{...}"
            // string.
            jsonResult.setCode("0");
            if(!"1".equalsIgnoreCase(code)){
                log.debug("登录平台SaaS失败!!!!");
                jsonResult.setCode("1");
                return jsonResult;
            }
            jsonResult.setData(data);
        } catch (Exception e) {
            // Exceptions, including a 60-second timeout, are only logged; the method returns
            // whatever result was assigned last.
            log.debug("error={}", e);
        }
        return jsonResult;
    }

    /**
     * SaaS.Token换取平台对应的TOKEN
     * @param saasToken
     * @return
     */
    public JsonResult oldToken(String saasToken) {
        JsonResult jsonResult = new JsonResult<>();
        try {
            String url = saaSConfig.getBaseHost() + SAAS_OLD_TOKEN_URL;

            Map<String,String> headerMap = new HashMap<>();
            // The SaaS token is sent in a request header named xforce-saas-token on a GET.
            headerMap.put("xforce-saas-token",saasToken);

            Future<JsonResult> jsonResultFuture = xHttpClientUtils.get(url, null, headerMap);
            // The reply is returned as it is, failed or not, after at most 60 seconds.
            jsonResult = jsonResultFuture.get(60, TimeUnit.SECONDS);
            if (jsonResult.isFail()) {
                log.debug("获取平台用户TOKEN失败!!!!");
                return jsonResult;
            }
            return jsonResult;
        } catch (Exception e) {
            log.debug("error={}", e);
            return jsonResult;
        }
    }

    public static String getUiaSignTicket(JanusSystemEnum janusSystemEnum) {
        // A null system yields an empty key and so null; a failed load also yields null.
        return getCacheKey(janusSystemEnum)
                .map(CacheUtils::getCacheObj)
                .orElse(null);
    }

    protected static String getCacheObj(String key) {
        try {
            return uiaSignTicketCache.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    protected static Optional<String> getCacheKey(JanusSystemEnum janusSystemEnum) {
        if (janusSystemEnum == null) {
            return Optional.empty();
        }

        SaaSConfig.NormalLoginConfig normalLogin = saaSConfig.getNormalLogin();
        // The key joins system code, username and password with "|". For example, code "A", user
        // "u" and password "p" give "A|u|p", so a changed account gets a new entry.
        return Optional.of(String.format("%s|%s|%s",janusSystemEnum.getCode(), normalLogin.getUsername(), normalLogin.getPassword()));
    }

}
