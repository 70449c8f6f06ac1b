/*
 * Sends red-letter requests to a remote gateway through ApolloClientUtils and turns the replies
 * into Either or JsonResult values. sellerRedLetterApply checks its input, wraps it in a
 * JanusRequest with a tenant-code header and the configured action, sends it with sendMsg and
 * reads the reply as an OpenApiResponse. rednotificationApply first fills in default SQS routing,
 * then validates the request. It then calls getMiOnlineStatus for the first apply item's terminal,
 * and only if that passes sends the request over HTTP and parses a successful reply into
 * ApplyRedNotificationResponse. getMiOnlineStatus posts the account to the configured URL and
 * accepts only a reply whose code is 1.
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
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.common.utils.GlobalValidationUtils;
import com.calnelor.core.common.utils.XHttpClientUtils;
import com.calnelor.core.common.utils.XNettyClientUtils;
import com.calnelor.core.remote.XRednotificationService;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.rednotify.RedLettersRequest;
import com.calnelor.core.remote.domain.rednotify.request.ApplyRedNotificationRequest;
import com.calnelor.core.remote.domain.rednotify.request.SqsRoute;
import com.calnelor.core.remote.domain.rednotify.response.ApplyRedNotificationResponse;

import io.vavr.control.Either;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class XRednotificationServiceImpl implements XRednotificationService {

    private static final Logger log = LoggerFactory.getLogger(XRednotificationServiceImpl.class);

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Autowired
    private XNettyClientUtils xNettyClientUtils;

    @Autowired
    private XHttpClientUtils xHttpClientUtils;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private JanusConfig janusConfig;

    /**
     * Defaults to an empty string when the property is missing; rednotificationApply sends it as
     * the tenantId header.
     */
    @Value("${calnelor.tenantId:}")
    private String tenantId;

    /**
     * Target of the POST in getMiOnlineStatus; it is empty when the property is missing.
     */
    @Value("${calnelor.miOnlineStatusUrl:}")
    private String miOnlineStatusUrl;

    @Override
    public Either<String, String> sellerRedLetterApply(RedLettersRequest redLettersRequest) {
        try {
            if (redLettersRequest == null) {
                return Either.left("参数必填，请确认后重试。");
            }
            if (redLettersRequest.getTerminal() == null) {
                return Either.left("参数必填，请确认后重试。");
            }
            if (redLettersRequest.getRedLetters() == null) {
                return Either.left("参数必填，请确认后重试。");
            }
            if (redLettersRequest.getRedLetters().isEmpty()) {
                return Either.left("参数必填，请确认后重试。");
            }

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(redLettersRequest);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getSellerRedLetterApply());
            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // A transport failure gets its message wrapped in the failure prefix and is returned
            // as the left value; the reply body is not parsed.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("销方申请红字信息表编号失败：[" + jsonResult.getMessage() + "]");
                log.debug("<=== 销方申请红字信息表编号失败，返回报文= {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(jsonResult.getMessage());
            }

            // The send result's data is expected to be a JSON string; if the cast or the parse
            // fails, the outer catch turns it into a left value.
            String content = (String) jsonResult.getData();
            log.debug("<=== 销方申请红字信息表编号成功，返回报文= {}", content);
            OpenApiResponse openApiResponse = JSONObject.parseObject(content,
                    new TypeReference<OpenApiResponse>() {
                    });
            // When the reply is a failure, the messages from its error list are joined with ";",
            // so errors "a" and "b" give "a;b". A null list is replaced by a single ErrorCode
            // built from the top-level message. A non-null empty list yields an empty string.
            if (openApiResponse.isFail()) {
                List<ErrorCode> errors = Optional.ofNullable(openApiResponse.getErrors())
                        .orElse(Arrays.asList(ErrorCode.failed(openApiResponse.getMessage())));
                String message = errors.stream().map(ErrorCode::getMessage).collect(Collectors.joining(";"));
                return Either.left(message);
            }
            // The reply's result body is not read; success always maps to this fixed text.
            return Either.right("申请成功。");
        } catch (Exception e) {
            log.error("error={}", e);
            return Either.left("销方申请红字信息表编号失败:" + e.getMessage());
        }
    }

    @Override
    public JsonResult<ApplyRedNotificationResponse> rednotificationApply(String action, ApplyRedNotificationRequest applyRedNotificationRequest) {

        SqsRoute sqsRoute = applyRedNotificationRequest.getSqsRoute();
        if (sqsRoute == null) {
            sqsRoute = new SqsRoute();
            applyRedNotificationRequest.setSqsRoute(sqsRoute);
        }

        if (sqsRoute.getSqsQueueName() == null) {
            sqsRoute.setSqsQueueName("sit-it-bus-priority-high");
        }

        Map<String, Object> map = sqsRoute.getMessageProperties();
        if (map == null) {
            map = new HashMap<>();
            sqsRoute.setMessageProperties(map);
        }

        if (map.get("eventType") == null) {
            map.put("eventType", "taxware-rednotification-apply-result");
        }

        log.info(DBMarkerUtils.DBM_REDNOTIFICATION, "===> apply rednotification ,message = {}", JacksonUtil.getInstance().toJson(applyRedNotificationRequest));

        // Validation runs after the defaults are filled in, so it sees the completed SqsRoute.
        JsonResult jsonResult = GlobalValidationUtils.rednotificationApplyValidation(applyRedNotificationRequest);
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_REDNOTIFICATION, "<=== apply rednotification fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }

        //增加MI在线判断
        jsonResult = getMiOnlineStatus(applyRedNotificationRequest.getApplyRedList().get(0).getTerminalUn());
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_REDNOTIFICATION, "<=== apply rednotification fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        }

        //放入报文头
        Map<String, String> header = new HashMap<>();
        header.put("serialNo", applyRedNotificationRequest.getSerialNo());
        header.put("tenantId", tenantId);

        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(applyRedNotificationRequest);
        janusRequest.setHeader(header);
        // Each call gets a fresh random UUID as its payload id. The serial number travels in the
        // header instead.
        janusRequest.setPayLoadId(GlobalUtils.getUUID());

        janusRequest.setAction(action);
        // Unlike sellerRedLetterApply, this goes through sendHttpMsg and takes its action from the
        // caller.
        jsonResult = apolloClientUtils.sendHttpMsg(janusRequest);
        // Only on success is the raw data string replaced by the parsed
        // ApplyRedNotificationResponse. A failure result is returned with its data unchanged.
        if (jsonResult.isSuccess()) {
            jsonResult.setData(JSONObject.parseObject(jsonResult.getData().toString(), ApplyRedNotificationResponse.class));
        }

        log.info(DBMarkerUtils.DBM_REDNOTIFICATION, "<=== apply rednotification ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
        return jsonResult;
    }

    @Override
    public JsonResult<Object> getMiOnlineStatus(String miAccount) {

        Map<String, Object> para = new HashMap<>();
        para.put("miAccount", miAccount);

        JsonResult result = XHttpClientUtils.doPost(miOnlineStatusUrl, para);
        if (result.isFail()) {
            return JsonResult.error(result.getMessage());
        }

        if (result.getData() == null || StringUtils.isBlank(result.getData().toString())) {
            return JsonResult.error("获取MI在线状态失败：result null");
        }

        JSONObject rsp = JSONObject.parseObject(result.getData().toString());
        if (1 == rsp.getIntValue("code")) {
            return JsonResult.ok();
        } else {
            return JsonResult.error("获取MI在线状态失败：" + rsp.getString("message"));
        }
    }

}
