/*
 * Sends user-center requests (create user, update user, fetch an access token, query user details)
 * through ApolloClientUtils, taking fallback credentials and tenant values from JanusConfig and
 * each call's action name from JanusActionConfig. Each public method checks its input first and
 * stops at the first failed check with an error JsonResult carrying a message. It then builds a
 * JanusRequest, sends it, and parses the response data as a JSON string. A body whose "code" is
 * not "1" is reported as failure with the body's message. Defaults are written back into the
 * caller's argument object, and the class holds no state other than the three injected beans.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.remote.XUserCenterService;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.usercenter.GetAccessToken;
import com.calnelor.core.remote.domain.usercenter.UserAddInfo;
import com.calnelor.core.remote.domain.usercenter.UserCenterAccount;
import com.calnelor.core.remote.domain.usercenter.UserDetailsInfo;

import io.vavr.control.Either;

import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XUserCenterServiceImpl implements XUserCenterService {

    private static final Logger log = LoggerFactory.getLogger(XUserCenterServiceImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult userAdd(UserCenterAccount userCenterAccount) {

        // Starting from an error result means each early return below is a failure that only needs
        // its message set.
        JsonResult jsonResult = JsonResult.error();
        if (userCenterAccount == null || userCenterAccount.getAccount() == null) {
            jsonResult.setMessage("用户信息/Account为空，请确认后重试。");
            return jsonResult;
        }
        // A blank tenant is filled from configuration and written into the caller's object; the
        // check after it is still needed because the configured value may be blank too.
        if (StringUtils.isBlank(userCenterAccount.getTenantId())) {
            userCenterAccount.setTenantId(janusConfig.getTenantId());
        }

        if (StringUtils.isBlank(userCenterAccount.getTenantId())) {
            jsonResult.setMessage("tenantId为空，请确认后重试。");
            return jsonResult;
        }
        UserCenterAccount.UserAccount userAccount = userCenterAccount.getAccount();
        if (StringUtils.isBlank(userAccount.getType())) {
            jsonResult.setMessage("用户类型为空，请确认后重试。");
            return jsonResult;
        }
        // Only the PHONE_EMAIL account type needs both telPhone and username; other types pass
        // this step with either one missing.
        if ("PHONE_EMAIL".equals(userAccount.getType())) {
            if (StringUtils.isBlank(userAccount.getTelPhone()) || StringUtils.isBlank(userAccount.getUsername())) {
                jsonResult.setMessage("用户信息telPhone/username为空，请确认后重试。");
                return jsonResult;
            }
        }
        // A password is required only when a random password is not requested, so randomPassword
        // true with a blank password is accepted.
        if (!userAccount.isRandomPassword()) {
            if (StringUtils.isBlank(userAccount.getPassword())) {
                jsonResult.setMessage("密码模式有误，请确认后重试。");
                return jsonResult;
            }
        }
        // A missing status is stored as 1 on the outgoing account before sending.
        if (userAccount.getStatus() == null) {
            userAccount.setStatus(1);
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(userCenterAccount);
        janusRequest.setAction(janusActionConfig.getUserCenterAdd());

        // The transport result replaces the local error result, so later failure branches keep the
        // transport's message unless they overwrite it.
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
        // When the response data parses to null, the code is forced to "1" and the transport's own
        // message is returned unchanged.
        if (jsonObjectObj == null) {
            jsonResult.setCode("1");
            return jsonResult;
        }
        String code = jsonObjectObj.getString("code");
        String message = jsonObjectObj.getString("message");
        if (!"1".equals(code)) {
            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;
        }
        // Even with body code "1", a missing result or blank accountId is turned into a fresh
        // error, because the caller needs the new account id.
        UserAddInfo userAddInfo = (UserAddInfo) jsonObjectObj.getObject("result", UserAddInfo.class);
        if (userAddInfo == null || StringUtils.isBlank(userAddInfo.getAccountId())) {
            jsonResult = JsonResult.error("创建用户失败，请稍后重试！");
            return jsonResult;
        }
        // On success the data becomes the UserAddInfo serialized with Jackson, replacing the raw
        // response body.
        jsonResult.setData(JacksonUtil.getInstance().toJson(userAddInfo));
        return jsonResult;
    }

    @Override
    public JsonResult userUpdate(UserCenterAccount userCenterAccount) {
        JsonResult jsonResult = JsonResult.error();
        if (userCenterAccount == null || userCenterAccount.getAccount() == null) {
            jsonResult.setMessage("用户信息/Account为空，请确认后重试。");
            return jsonResult;
        }
        if (StringUtils.isBlank(userCenterAccount.getTenantId())) {
            userCenterAccount.setTenantId(janusConfig.getTenantId());
        }
        if (StringUtils.isBlank(userCenterAccount.getTenantId())) {
            jsonResult.setMessage("tenantId为空，请确认后重试。");
            return jsonResult;
        }
        UserCenterAccount.UserAccount userAccount = userCenterAccount.getAccount();
        // Unlike userAdd, the status default is applied before the required-field check, and no
        // type or password checks are made.
        if (userAccount.getStatus() == null) {
            userAccount.setStatus(1);
        }
        if (StringUtils.isBlank(userAccount.getAccountId())) {
            jsonResult.setMessage("必填信息为空，请确认后重试。");
            return jsonResult;
        }

        Map<String, String> headerMap = new HashedMap();
        // The account id is sent both in the body and as a userId header for the PUT request.
        headerMap.put("userId", userCenterAccount.getAccount().getAccountId());

        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(userCenterAccount);
        janusRequest.setAction(janusActionConfig.getUserCenterUpdate());
        janusRequest.setHeader(headerMap);
        janusRequest.setRequestMethod("PUT");

        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        // A transport failure is returned as it stands, before any parsing.
        if (jsonResult.isFail()) {
            return jsonResult;
        }
        JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
        String code = jsonObjectObj.getString("code");
        String message = jsonObjectObj.getString("message");
        if (!"1".equals(code)) {
            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;
        }
        UserAddInfo userAddInfo = (UserAddInfo) jsonObjectObj.getObject("result", UserAddInfo.class);
        // Success here is judged by a non-blank userPhone in the result, not by accountId as in
        // userAdd.
        if (userAddInfo == null || StringUtils.isBlank(userAddInfo.getUserPhone())) {
            jsonResult = JsonResult.error("更新用户失败，请稍后重试！");
            return jsonResult;
        }
        jsonResult.setData(JacksonUtil.getInstance().toJson(userAddInfo));
        return jsonResult;
    }


    @Override
    public JsonResult getAccessToken(GetAccessToken getUserToken) {

        JsonResult jsonResult = JsonResult.error();
        if (getUserToken == null) {
            jsonResult.setMessage("参数必填，请确认后重试。");
            return jsonResult;
        }
        // Each of the four credential fields falls back to its configured value when blank; only
        // username, clientId and clientSecret are checked afterward, so a blank tenantCode is
        // still sent.
        getUserToken.setUsername((String) StringUtils.defaultIfBlank(getUserToken.getUsername(), janusConfig.getUserName()));
        getUserToken.setClientId((String) StringUtils.defaultIfBlank(getUserToken.getClientId(), janusConfig.getClientId()));
        getUserToken.setClientSecret((String) StringUtils.defaultIfBlank(getUserToken.getClientSecret(), janusConfig.getClientSecret()));
        getUserToken.setTenantCode((String) StringUtils.defaultIfBlank(getUserToken.getTenantCode(), janusConfig.getTenantCode()));
        if (StringUtils.isBlank(getUserToken.getUsername())) {
            jsonResult.setMessage("用户名称为空，请确认后重试。");
            return jsonResult;
        }
        if (StringUtils.isBlank(getUserToken.getClientId())) {
            jsonResult.setMessage("clientId为空，请确认后重试。");
            return jsonResult;
        }
        if (StringUtils.isBlank(getUserToken.getClientSecret())) {
            jsonResult.setMessage("clientSecret为空，请确认后重试。");
            return jsonResult;
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(getUserToken);
        // A new random UUID is used as the payload id on every token request.
        janusRequest.setPayLoadId(GlobalUtils.getUUID());
        janusRequest.setAction(janusActionConfig.getUserAccessToken());

        jsonResult = apolloClientUtils.sendMsg(janusRequest);

        JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
        if (jsonObjectObj == null) {
            jsonResult.setCode("1");
            return jsonResult;
        }
        String code = jsonObjectObj.getString("code");
        String message = jsonObjectObj.getString("message");
        if (!"1".equals(code)) {
            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;
        }
        // The token is read from the top-level "accessToken" field, not from "result", and becomes
        // the bare string data of the returned result.
        String token = jsonObjectObj.getString("accessToken");
        jsonResult.setData(token);
        return jsonResult;
    }

    @Override
    public Either<JsonResult, UserDetailsInfo> userQuery(UserDetailsInfo userDetailsInfo) {
        JsonResult jsonResult = JsonResult.error();
        // Only a null userId is rejected; failures go to the left side of the Either and the user
        // details go to the right.
        if (userDetailsInfo == null || userDetailsInfo.getUserId() == null) {
            jsonResult.setMessage("用户ID为空，请确认后重试。");
            return Either.left(JsonResult.error("用户ID为空，请确认后重试。"));
        }
        Map<String,String> headerMap = new HashedMap();
        // The numeric userId is converted to a string by concatenation, and the same map is used
        // for both the others and the header fields.
        headerMap.put("userId",userDetailsInfo.getUserId()+"");
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setOthers(headerMap);
        janusRequest.setIsValid(0);

        janusRequest.setHeader(headerMap);
        janusRequest.setPayLoadId(userDetailsInfo.getUserId()+"");
        janusRequest.setAction(janusActionConfig.getUserCenterDetails());

        // Details are fetched with a GET request instead of the sendMsg call used by the other
        // methods.
        jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
        if(jsonResult.isFail()){
            log.error("查询用户失败,error={}", JacksonUtil.getInstance().toJson(jsonResult));
            return Either.left(jsonResult);
        }
        // The TypeReference keeps the generic type, so result is parsed as UserDetailsInfo and not
        // as a raw JSON object.
        OpenApiResponse<UserDetailsInfo>  userDetailsInfoOpenApiResponse = JSONObject.parseObject((String) jsonResult.getData(),
                new TypeReference<OpenApiResponse<UserDetailsInfo>>(){});
        if(!"1".equals(userDetailsInfoOpenApiResponse.getCode())){
            log.error("查询用户失败,error={}", JacksonUtil.getInstance().toJson(jsonResult));
            jsonResult.setCode("1");
            jsonResult.setMessage(userDetailsInfoOpenApiResponse.getMessage());
            return Either.left(jsonResult);
        }
        // The right side holds the result as parsed, which is null if a successful body has no
        // result field.
        return Either.right(userDetailsInfoOpenApiResponse.getResult());
    }
}
