/*
 * Runs a two-step authorization-code flow against the remote gateway and turns the outcome into a
 * redirect URL carrying a token. oidcGetUrl fills tenant and redirect defaults, calls
 * oidcAuthorize to obtain a code by HTTP GET with the request's properties as parameters, passes
 * that code to accessToken, and appends the returned access_token to the redirect URI. Missing
 * client_id, secret, response_type, scope and grant_type are filled from JanusConfig or fixed
 * defaults by writing into the caller's request objects. When a step fails, its error JsonResult
 * is handed back to the caller unchanged.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.remote.XOIDCService;
import com.calnelor.core.remote.domain.oidc.OIDCAccessTokenRequest;
import com.calnelor.core.remote.domain.oidc.OIDCAuthorizeRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XOIDCServiceImpl implements XOIDCService {

    private static final Logger log = LoggerFactory.getLogger(XOIDCServiceImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult oidcGetUrl(OIDCAuthorizeRequest oidcAuthorizeRequest) {
        // A null request returns this error with no message.
        JsonResult jsonResult = JsonResult.error();
        if (oidcAuthorizeRequest == null) {
            return jsonResult;
        }
        //用户名必填
        if (StringUtils.isBlank(oidcAuthorizeRequest.getUsername())) {
            jsonResult.setMessage("用户信息必填，请确认后重试！");
            return jsonResult;
        }
        //租户信息
        if (StringUtils.isBlank(oidcAuthorizeRequest.getTenantCode())) {
            // The fallback is written into the request itself, so the tenant code is among the
            // properties oidcAuthorize turns into query parameters.
            oidcAuthorizeRequest.setTenantCode(janusConfig.getTenantCode());
        }

        //默认跳转地址
        if (StringUtils.isBlank(oidcAuthorizeRequest.getRedirect_uri())) {
            // Filling the configured site here lets oidcAuthorize's own redirect_uri check pass
            // when the caller gave none.
            oidcAuthorizeRequest.setRedirect_uri(janusConfig.getSso().getWeb_site());
        }
        //获取授权码
        jsonResult = oidcAuthorize(oidcAuthorizeRequest);
        if (jsonResult.isFail()) {
            return jsonResult;
        }

        //获取授权Token
        OIDCAccessTokenRequest oidcAccessTokenRequest = new OIDCAccessTokenRequest();
        // The authorization code is taken as text from the data of the successful authorize
        // result.
        oidcAccessTokenRequest.setCode(jsonResult.getData() + "");
        oidcAccessTokenRequest.setUsername(oidcAuthorizeRequest.getUsername());
        // The token request reuses the same redirect URI the code was requested with, as the
        // authorization-code grant expects.
        oidcAccessTokenRequest.setRedirectURI(oidcAuthorizeRequest.getRedirect_uri());
        jsonResult = accessToken(oidcAccessTokenRequest);
        if (jsonResult.isFail()) {
            return jsonResult;
        }
        // token校验
        JSONObject jsonObject = JSONObject.parseObject(jsonResult.getData() + "");
        String access_token = jsonObject.getString("access_token");
        // NumberUtils.toInt gives 0 when expires_in is missing or not numeric.
        int expires_in = NumberUtils.toInt(jsonObject.getString("expires_in"));
        // Without a token, the successful token result is returned as it is, so the caller gets
        // success with the raw token JSON as data rather than a URL.
        if (StringUtils.isBlank(access_token)) {
            return jsonResult;
        }

        //把token拼接到跳转地址
        String url = oidcAuthorizeRequest.getRedirect_uri();
        // The separator depends on an existing query string: "/home" becomes "/home?token=abc" and
        // "/home?x=1" becomes "/home?x=1&token=abc".
        if (url.contains("?")) {
            url = url + "&token=" + access_token;
        } else {
            url = url + "?token=" + access_token;
        }
        // The token call's result is reused, so its code and message stay; only the data is
        // swapped for the URL.
        jsonResult.setData(url);
        return jsonResult;
    }


    /**
     * 获取授权码
     */
    @Override
    public JsonResult oidcAuthorize(OIDCAuthorizeRequest oidcAuthorizeRequest) {
        // Whatever jsonResult holds when an exception is caught is returned, so an exception
        // before the gateway call yields this bare error, and one while parsing a failure body
        // yields the gateway's failed result.
        JsonResult jsonResult = JsonResult.error();
        try {
            if (oidcAuthorizeRequest == null || StringUtils.isBlank(oidcAuthorizeRequest.getUsername())) {
                jsonResult.setMessage("用户信息必填，请确认后重试！");
                return jsonResult;
            }
            //client_id填充
            if (StringUtils.isBlank(oidcAuthorizeRequest.getClient_id())) {
                // client_id falls back to the configured value; if both are blank, the request is
                // rejected below.
                oidcAuthorizeRequest.setClient_id(janusConfig.getSso().getClient_id());
            }
            if (StringUtils.isBlank(oidcAuthorizeRequest.getClient_id())) {
                jsonResult.setMessage("client_id未配置，请确认后重试！");
                return jsonResult;
            }

            //跳转地址必填
            if (StringUtils.isBlank(oidcAuthorizeRequest.getRedirect_uri())) {
                // This method has no redirect fallback, so direct callers must supply redirect_uri
                // themselves.
                jsonResult.setMessage("redirect_uri为空，请确认后重试！");
                return jsonResult;
            }

            //response_type 默认code
            if (StringUtils.isBlank(oidcAuthorizeRequest.getResponse_type())) {
                oidcAuthorizeRequest.setResponse_type("code");
            }

            //scope 默认openid
            if (StringUtils.isBlank(oidcAuthorizeRequest.getScope())) {
                oidcAuthorizeRequest.setScope("openid");
            }

            //消息头
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("uiaSign", "");

            //消息参数
            Map<String, String> paramMap = BeanUtils.describe(oidcAuthorizeRequest);

            JanusRequest janusRequest = new JanusRequest();
            // paramMap comes from BeanUtils.describe, which maps each readable property of the
            // request, including the defaults filled above, to its string form; these go out as
            // GET parameters through setOthers.
            janusRequest.setOthers(paramMap);
            janusRequest.setAction(janusActionConfig.getOidcAuthorize());
            janusRequest.setHeader(headerMap);
            // Each call gets a new UUID as its payload id.
            janusRequest.setPayLoadId(GlobalUtils.getUUID());

            jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);

            // On success the result is returned untouched; its data is what oidcGetUrl uses as the
            // authorization code.
            if (jsonResult.isSuccess()) {
                return jsonResult;
            }
            //异常
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String code = jsonObjectObj.getString("code");
            String message = jsonObjectObj.getString("message");
            if (StringUtils.isNotBlank(code)) {
                jsonResult.setCode(code);
                jsonResult.setMessage(message);
                jsonResult.setData(message);
            }
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return jsonResult;
    }

    /**
     * 获取Token
     */
    @Override
    public JsonResult accessToken(OIDCAccessTokenRequest oidcAccessTokenRequest) {
        // Each missing item below returns this error with its own message and makes no remote
        // call.
        JsonResult jsonResult = JsonResult.error();

        try {
            if (oidcAccessTokenRequest == null) {
                jsonResult.setMessage("必要信息为空，请确认后重试！");
                return jsonResult;
            }
            //client_id填充
            if (StringUtils.isBlank(oidcAccessTokenRequest.getClient_id())) {
                // client_id and secret are each taken from configuration only when the request
                // leaves them blank.
                oidcAccessTokenRequest.setClient_id(janusConfig.getSso().getClient_id());
            }
            if (StringUtils.isBlank(oidcAccessTokenRequest.getClient_id())) {
                jsonResult.setMessage("client_id未配置，请确认后重试！");
                return jsonResult;
            }

            //密钥填充
            if (StringUtils.isBlank(oidcAccessTokenRequest.getSecret())) {
                oidcAccessTokenRequest.setSecret(janusConfig.getSso().getSecret());
            }
            if (StringUtils.isBlank(oidcAccessTokenRequest.getSecret())) {
                jsonResult.setMessage("secret未配置，请确认后重试！");
                return jsonResult;
            }

            // The authorization code and redirect URI have no defaults and must come from the
            // caller.
            if (StringUtils.isBlank(oidcAccessTokenRequest.getCode())) {
                jsonResult.setMessage("授权码为空，请确认后重试！");
                return jsonResult;
            }

            //跳转地址必填
            if (StringUtils.isBlank(oidcAccessTokenRequest.getRedirectURI())) {
                jsonResult.setMessage("redirect_uri为空，请确认后重试！");
                return jsonResult;
            }

            //grant_type默认authorization_code
            if (StringUtils.isBlank(oidcAccessTokenRequest.getGrantType())) {
                oidcAccessTokenRequest.setGrantType("authorization_code");
            }

            //消息头
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("uiaSign", "");


            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getOidcAccessToken());
            janusRequest.setPayLoadId(GlobalUtils.getUUID());
            // The whole request object, including the client secret, is passed as data to sendMsg,
            // unlike oidcAuthorize, which sends parameters through setOthers and sendHttpGetMsg.
            janusRequest.setData(oidcAccessTokenRequest);
            // The gateway result is returned unchanged; on success its data is the token JSON that
            // oidcGetUrl parses.
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return jsonResult;
    }


}
