/*
 * Sends pre-invoice query, delete, detail-query and create calls to a remote service and turns the
 * replies into either a JsonResult or an Either of error codes. Each method checks its input first
 * and returns an error early if the check fails. It then builds a JanusRequest with tenant and
 * version headers and a configured action name, and sends it through apolloClientUtils. The reply
 * body is read as a JSON string and parsed with fastjson, and failures are reported at two levels:
 * the transport level and the business level inside the body. Every method catches all exceptions
 * and converts them into an error result, so callers never see a thrown exception.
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
import com.calnelor.core.remote.XPreInvoiceService;
import com.calnelor.core.remote.domain.bizorder.BizOrderQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderUploadHeader;
import com.calnelor.core.remote.domain.openapi.ConditionQueryRequest;
import com.calnelor.core.remote.domain.openapi.ConditionQueryResponse;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceCreate;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceDetailsResponse;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceInvalidate;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceResponse;

import io.vavr.control.Either;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Holds no mutable state of its own; the three injected beans are only read, so calls can be made
 * in any order.
 */
@Component
public class XPreInvoiceServiceImpl implements XPreInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(XPreInvoiceServiceImpl.class);

    /**
     * Supplies the tenantCode header on every request, and the username header on every request
     * except the openapi delete.
     */
    @Autowired
    private JanusConfig janusConfig;
    /**
     * Supplies one action name per operation; the action chosen decides which remote endpoint
     * handles the request.
     */
    @Autowired
    private JanusActionConfig janusActionConfig;
    /**
     * The transport: sendHttpGetMsg is used for the single query and sendMsg for all other calls.
     * On success its data is cast to String and parsed as JSON text.
     */
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    /**
     * 单个预制发票查询
     */
    @Override
    public Either<List<ErrorCode>, PreInvoiceResponse> preInvoiceQuery(BizOrderQuery bizOrderQuery) {
        // The exception path overwrites this initial error, and the validation path returns its
        // own error, so this value is never returned unchanged.
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            // isBlank treats null, empty and whitespace-only ids alike, so an id of "  " is
            // rejected before any remote call.
            if (bizOrderQuery == null || StringUtils.isBlank(bizOrderQuery.getPreInvoiceId())) {
                log.info("查询条件为空，请确认后重试。");
                return Either.left(Arrays.asList(ErrorCode.failed("查询条件为空，请确认后重试。")));
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            // The pre-invoice id is sent both as a header and as the payload id, and the whole
            // query object is also sent as the request data.
            headerMap.put("preInvoiceId", bizOrderQuery.getPreInvoiceId());
            janusRequest.setData(bizOrderQuery);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceQuery());
            janusRequest.setPayLoadId(bizOrderQuery.getPreInvoiceId());
            jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
            // A transport-level failure is wrapped with a prefix and returned as a one-element
            // error list.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("预制查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
            }
            String content = (String) jsonResult.getData();
            // The anonymous TypeReference keeps the generic type, so fastjson builds the result as
            // a PreInvoiceResponse rather than a plain JSONObject.
            OpenApiResponse<PreInvoiceResponse> preInvoiceResponse = JSONObject.parseObject(content, new TypeReference<OpenApiResponse<PreInvoiceResponse>>() {});
            // On a business-level failure, the response's own error list is used if present.
            // Otherwise one error is built from its message; for example, errors null and message
            // "x" gives [failed("x")]. A non-null empty error list is passed through, giving a
            // Left with no entries.
            if(preInvoiceResponse.isFail()){
                List<ErrorCode> errors = Optional.ofNullable(preInvoiceResponse.getErrors()).orElse(Arrays.asList(ErrorCode.failed(preInvoiceResponse.getMessage())));
                return Either.left(errors);
            }
            return Either.right(preInvoiceResponse.getResult());
        } catch (Exception e) {
            // Parse errors, a non-String data value (ClassCastException) and transport exceptions
            // all end up here.
            log.error("error={}", e);
            jsonResult = JsonResult.error("预制查询失败：[" + e + "]");
        }
        // Reached only after an exception; the message names the exception.
        return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
    }

    /**
     * Condition list query. On success it returns the transport's JsonResult with its data
     * replaced by a list of BizOrderUploadHeader.
     */
    @Override
    public JsonResult preInvoiceQuery(ConditionQueryRequest conditionQueryRequest) {
        // Returned unchanged when the request or its condition data is null.
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            if (conditionQueryRequest == null || conditionQueryRequest.getConditionQueryData() == null) {
                log.info("查询条件为空，请确认后重试。");
                return jsonResult;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(conditionQueryRequest);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceQueryList());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("预制查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }
            // Only a body code equal to "1" counts as success; any other value, including a
            // missing code, takes the error branch.
            ConditionQueryResponse conditionQueryResponse = JSONObject.parseObject((String) jsonResult.getData(), ConditionQueryResponse.class);
            if (!"1".equals(conditionQueryResponse.getCode())) {
                // The transport result is reused in place: the code is set to "1", the message is
                // set to the errors' string form, and the data is cleared.
                jsonResult.setCode("1");
                jsonResult.setMessage(conditionQueryResponse.getErrors().toString());
                jsonResult.setData(null);
                return jsonResult;
            }
            ConditionQueryResponse.Result responseResult = conditionQueryResponse.getResult();
            // Concatenating with "" turns the nested data back into JSON text so parseArray can
            // bind it to the typed list.
            List<BizOrderUploadHeader> bizOrderUploadHeaderList = JSONObject.parseArray(responseResult.getData() + "", BizOrderUploadHeader.class);
            // The code and message from the transport are kept; only the data is replaced.
            jsonResult.setData(bizOrderUploadHeaderList);
            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
            jsonResult = JsonResult.error("预制查询失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * 预制发票删除
     */
    @Override
    public JsonResult preInvoiceInvalidate(PreInvoiceInvalidate preInvoiceInvalidate) {
        // Rejects a null request and a null or empty batch number list; the empty-list check is
        // what makes the get(0) below safe.
        JsonResult jsonResult = JsonResult.error("删除条件为空，请确认后重试。");
        try {
            if (preInvoiceInvalidate == null || preInvoiceInvalidate.getBatchNos() == null || preInvoiceInvalidate.getBatchNos().isEmpty()) {
                log.info("查询条件为空，请确认后重试。");
                return jsonResult;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(preInvoiceInvalidate);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceInvalidate());
            // Only the first batch number becomes the payload id, even when several are being
            // deleted.
            janusRequest.setPayLoadId(preInvoiceInvalidate.getBatchNos().get(0));
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("预制发票删除失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 预制发票删除失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }
            // Parsed as an untyped JSONObject; only the code and errors fields affect the outcome.
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            jsonObjectObj.getString("result");
            String errors = jsonObjectObj.getString("errors");
            // On success the transport result is returned as is, so its data is still the raw JSON
            // reply text.
            if ("1".equals(code)) {
                return jsonResult;
            }
            jsonResult.setCode("1");
            jsonResult.setData(null);
            // The errors field is passed on as its JSON text, or null if the reply has no such
            // field.
            jsonResult.setMessage(errors);
            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
            jsonResult = JsonResult.error("预制发票删除失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * openapi 预制发票删除
     */
    @Override
    public JsonResult openPreInvoiceInvalidate(PreInvoiceInvalidate preInvoiceInvalidate) {
        // Openapi variant of the delete call, with the same reply handling as
        // preInvoiceInvalidate.
        JsonResult jsonResult = JsonResult.error("删除条件为空，请确认后重试。");
        try {
            // Only a null request is rejected here; batch numbers are not checked and no payload
            // id is set.
            if (preInvoiceInvalidate == null) {
                log.info("查询条件为空，请确认后重试。");
                return jsonResult;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            // Uses version v2 and sends no username header, unlike the other calls.
            headerMap.put("version", "v2");
            janusRequest.setData(preInvoiceInvalidate);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getOpenPreInvoiceInvalidate());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("openApi预制发票删除失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== openApi预制发票删除失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            jsonObjectObj.getString("result");
            String errors = jsonObjectObj.getString("errors");
            if ("1".equals(code)) {
                return jsonResult;
            }
            jsonResult.setCode("1");
            jsonResult.setData(null);
            jsonResult.setMessage(errors);
            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
            jsonResult = JsonResult.error("openApi预制发票删除失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * Detail query that follows the list query step for step, but binds the data to
     * PreInvoiceDetailsResponse.
     */
    @Override
    public JsonResult preInvoiceDetailsQuery(ConditionQueryRequest conditionQueryRequest) {
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            if (conditionQueryRequest == null || conditionQueryRequest.getConditionQueryData() == null) {
                log.info("查询条件为空，请确认后重试。");
                return jsonResult;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(conditionQueryRequest);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceDetailsQuery());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // Unlike the list query, a transport failure here is returned without being logged.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("预制发票明细查询失败：[" + jsonResult.getMessage() + "]");
                return jsonResult;
            }
            ConditionQueryResponse conditionQueryResponse = JSONObject.parseObject((String) jsonResult.getData(), ConditionQueryResponse.class);
            if (!"1".equals(conditionQueryResponse.getCode())) {
                jsonResult.setCode("1");
                jsonResult.setMessage(conditionQueryResponse.getErrors().toString());
                jsonResult.setData(null);
                return jsonResult;
            }
            ConditionQueryResponse.Result responseResult = conditionQueryResponse.getResult();
            List<PreInvoiceDetailsResponse> preInvoiceDetailsResponses = JSONObject.parseArray(responseResult.getData() + "", PreInvoiceDetailsResponse.class);
            jsonResult.setData(preInvoiceDetailsResponses);
            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
            jsonResult = JsonResult.error("预制发票明细查询失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * Splits business orders into pre-invoices. Three checks run in order before sending, and each
     * returns its own message.
     */
    @Override
    public Either<List<ErrorCode>, Object> preInvoiceCreate(PreInvoiceCreate preInvoiceCreate) {
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            if (preInvoiceCreate == null) {
                log.info("查询条件为空，请确认后重试。");
                return Either.left(Arrays.asList(ErrorCode.failed("查询条件为空，请确认后重试。")));
            }
            // Both the seller tax number and the business order category must be non-blank.
            if (StringUtils.isBlank(preInvoiceCreate.getSellerTaxNo()) || StringUtils.isBlank(preInvoiceCreate.getCustomerBizOrderCategory())) {
                log.info("税号/业务单类型为空，请确认后重试。");
                return Either.left(Arrays.asList(ErrorCode.failed("税号/业务单类型为空，请确认后重试。")));
            }
            // At least one business order number is required; this also gives the payload id below
            // a real value.
            if (preInvoiceCreate.getBizOrderNos() == null || preInvoiceCreate.getBizOrderNos().isEmpty()) {
                log.info("业务单号列表为空，请确认后重试。");
                return Either.left(Arrays.asList(ErrorCode.failed("业务单号列表为空，请确认后重试。")));
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(preInvoiceCreate);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceCreate());
            // Uses the first business order number as the payload id; the "" fallback cannot occur
            // once the check above has passed.
            janusRequest.setPayLoadId(preInvoiceCreate.getBizOrderNos().stream().findFirst().orElse(""));
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单拆分成预制发票失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单拆分成预制发票失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
            }
            String content = (String) jsonResult.getData();
            // Bound to Object, so the result stays in whatever shape fastjson produces for it,
            // such as a JSONObject or JSONArray.
            OpenApiResponse<Object> preInvoiceResponse = JSONObject.parseObject(content, new TypeReference<OpenApiResponse<Object>>() {});
            // Same error-list rule as the single query: the reply's errors if present, otherwise
            // one error built from its message.
            if(preInvoiceResponse.isFail()){
                List<ErrorCode> errors = Optional.ofNullable(preInvoiceResponse.getErrors()).orElse(Arrays.asList(ErrorCode.failed(preInvoiceResponse.getMessage())));
                return Either.left(errors);
            }
            return Either.right(preInvoiceResponse.getResult());
        } catch (Exception e) {
            log.error("error={}", e);
            jsonResult = JsonResult.error("业务单拆分成预制发票失败：[" + e + "]");
        }
        // Reached only after an exception; the message names the exception.
        return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
    }
}
