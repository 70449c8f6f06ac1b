/*
 * Wraps a remote business-order service behind Spring bean methods. Each public method checks its
 * input, builds a JanusRequest with a header map of tenant code, API version and usually user
 * name, and takes the action name from JanusActionConfig. It sends the request through
 * ApolloClientUtils and parses the JSON string in the returned JsonResult with fastjson into a
 * typed response. Results come back in three shapes: a vavr Either with a list of ErrorCode on the
 * left, an OpenApiResponse, or a JsonResult. Transport failures are re-wrapped with an
 * operation-specific message, and most methods catch exceptions and return a preset failure. The
 * three injected beans are the only shared state, and no call order is needed between methods.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XSalesBizOrderService;
import com.calnelor.core.remote.domain.bizorder.BizOrderBatchQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderBatchQueryBuilder;
import com.calnelor.core.remote.domain.bizorder.BizOrderInvalidate;
import com.calnelor.core.remote.domain.bizorder.BizOrderQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderRelationQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderRelationResponse;
import com.calnelor.core.remote.domain.bizorder.BizOrderUpdate;
import com.calnelor.core.remote.domain.bizorder.BizOrderUploadData;
import com.calnelor.core.remote.domain.bizorder.BizOrderUploadDetails;
import com.calnelor.core.remote.domain.bizorder.BizOrderUploadHeader;
import com.calnelor.core.remote.domain.bizorder.Bizorder;
import com.calnelor.core.remote.domain.bizorder.BizorderStateTransition;
import com.calnelor.core.remote.domain.bizorder.ObjectFieldEnumValue;
import com.calnelor.core.remote.domain.openapi.BatchCommonDataReply;
import com.calnelor.core.remote.domain.openapi.ConditionQueryData;
import com.calnelor.core.remote.domain.openapi.ConditionQueryRequest;
import com.calnelor.core.remote.domain.openapi.ConditionQueryResponse;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.openapi.PartialOptResult;
import com.calnelor.core.remote.domain.openapi.UploadBizOrderFailReply;
import com.calnelor.core.remote.domain.openapi.UploadBizOrderSuccessReply;
import com.calnelor.core.remote.domain.openapi.common.BatchOperationResult;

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
 * Holds no per-call fields: every request object and header map is built fresh inside the method
 * that sends it.
 */
@Component
public class XSalesBizOrderServiceImpl implements XSalesBizOrderService {

    private static final Logger log = LoggerFactory.getLogger(XSalesBizOrderServiceImpl.class);

    /**
     * The Janus config.
     */
    @Autowired
    private JanusConfig janusConfig;

    /**
     * The Janus action config.
     */
    @Autowired
    private JanusActionConfig janusActionConfig;

    /**
     * Transport used by every method. sendMsg serves most actions, and sendHttpGetMsg serves the
     * single-order query and the batch relation query. Its JsonResult data is cast to a String
     * before parsing.
     */
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    /**
     * Uploads a Bizorder in three stages: local validation, config checks, then one send. The
     * Either is left with error codes when validation fails, a config value is blank, transport
     * fails, the remote reply reports failure or an exception occurs. Otherwise it is right,
     * holding the parsed batch reply with its success and failure entries.
     */
    @Override
    public Either<List<ErrorCode>, BatchCommonDataReply<UploadBizOrderSuccessReply, UploadBizOrderFailReply> > salesBizOrderUpload(Bizorder bizorder) {
        try {
            // validationBizOrder stops at the first problem. Its message becomes the single
            // ErrorCode, and nothing is sent.
            JsonResult jsonResult = validationBizOrder(bizorder);
            if(jsonResult.isFail()){
                return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
            }
            // Only this method refuses to send when tenantCode or userName is blank; the other
            // methods put whatever value the config holds into the header.
            if (StringUtils.isBlank(janusConfig.getTenantCode())) {
                log.debug("集成tenantCode为空。");
                return Either.left(Arrays.asList(ErrorCode.failed("集成tenantCode为空。")));
            } else if (StringUtils.isBlank(janusConfig.getUserName())) {
                log.debug("集成userName为空。");
                return Either.left(Arrays.asList(ErrorCode.failed("集成userName为空。")));
            }
            //基础参数
            Map<String, String> headerMap = new HashedMap();
            // Header keys are tenantCode, version and username; this upload uses version v1.
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            JanusRequest janusRequest = new JanusRequest();
            // Filter consulted for each property fastjson writes. It drops a property only when
            // its owner is a BizOrderUploadHeader.Seller and its value is null, and it keeps
            // everything else.
            PropertyFilter serializeFilter = new PropertyFilter() {
                @Override
                public boolean apply(Object object, String name, Object value) {
                    if (object instanceof BizOrderUploadHeader.Seller) {
                        /***过滤为空的属性*/
                        if (value == null) {
                            return false;
                        }
                    }
                    return true;
                }
            };
            // With WriteMapNullValue, the remaining null properties are still written: null
            // strings as "" and null numbers as 0. Null Seller properties are left out altogether.
            // For example, a null String field on the header gives "field":"", but the same null
            // field on a Seller drops the key.
            String bizorderJson = JSONObject.toJSONString(bizorder, serializeFilter, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullNumberAsZero);
            // Upload is the only method that serializes the payload itself into a JSON string and
            // marks dataType as JSON; the others hand the domain object to setData as is.
            janusRequest.setData(bizorderJson);
            janusRequest.setDataType("JSON");
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getBizOrderUpload());
            // Only the upload sets a JanusSystem, naming SYSTEM_SELLER.
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // On transport failure, the message is put in brackets after the operation prefix and
            // then reduced to one ErrorCode.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单上传失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单上传失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(Arrays.asList(ErrorCode.failed(jsonResult.getMessage())));
            }

            // On success, data holds the response body as a string. The TypeReference keeps the
            // nested generic types, so the success and failure reply lists bind to their own
            // classes instead of plain JSON objects.
            String content = (String) jsonResult.getData();
            OpenApiResponse<BatchCommonDataReply<UploadBizOrderSuccessReply, UploadBizOrderFailReply>> salesBizOrderUploadResponse =
                    JSONObject.parseObject(content, new TypeReference<OpenApiResponse<BatchCommonDataReply<UploadBizOrderSuccessReply, UploadBizOrderFailReply>>>() {
                    });
            // When the remote reply itself is a failure, its own error list is used if present. A
            // null list falls back to one ErrorCode built from the reply message, while an empty
            // non-null list is passed on empty.
            if (salesBizOrderUploadResponse.isFail()) {
                List<ErrorCode> errors = Optional.ofNullable(salesBizOrderUploadResponse.getErrors())
                        .orElse(Arrays.asList(ErrorCode.failed(salesBizOrderUploadResponse.getMessage())));
                return Either.left(errors);
            }

            return Either.right(salesBizOrderUploadResponse.getResult());
        } catch (Exception e) {
            log.error("error={}", e);
            return Either.left(Arrays.asList(ErrorCode.failed("业务单上传失败,请稍后重试!")));
        }
    }

    /**
     * 更新业务单
     *
     * @param bizOrderUpdate 请求参数
     * @return
     */
    @Override
    public OpenApiResponse openSalesBizOrderUpdate(BizOrderUpdate bizOrderUpdate) {
        // Preset failure, returned both for a null argument and after any caught exception.
        OpenApiResponse openApiResponse = OpenApiResponse.failed("作废条件为空，请确认后重试。");
        try {
            if (null == bizOrderUpdate) {
                log.info("业务单更新条件为空，请确认后重试。");
                return openApiResponse;
            }

            // Uses version v2 and, unlike the v1 calls, sends no username header.
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v2");
            /***业务单更新*/
            janusRequest.setData(bizOrderUpdate);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getOpenBizOrderUpdate());
            // Request method set to PATCH; this is the only method here that sets one explicitly.
            janusRequest.setRequestMethod("PATCH");

            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // A transport failure becomes a failed OpenApiResponse rather than an exception.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单更新失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单更新失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return OpenApiResponse.failed("业务单更新失败：[" + jsonResult.getMessage() + "]");
            }
            String content = (String) jsonResult.getData();
            // Parsed into a raw OpenApiResponse, so its result field is not bound to a specific
            // class.
            OpenApiResponse salesBizOrderAbandonResponse = JSONObject.parseObject(content, new TypeReference<OpenApiResponse>() {
            });
            return salesBizOrderAbandonResponse;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return openApiResponse;
    }

    /**
     * 业务单作废
     *
     * @param bizOrderInvalidate 请求参数
     * @return
     */
    @Override
    public OpenApiResponse<PartialOptResult<String, String>> salesBizOrderAbandon(BizOrderInvalidate bizOrderInvalidate) {
        // Preset failure for a null argument and for any caught exception.
        OpenApiResponse openApiResponse = OpenApiResponse.failed("作废条件为空，请确认后重试。");
        try {
            if (null == bizOrderInvalidate) {
                log.info("作废条件为空，请确认后重试。");
                return openApiResponse;
            } else if (StringUtils.isBlank(bizOrderInvalidate.getAccountType())) {
                log.info("accountType参数为必填项。");
                return OpenApiResponse.failed("accountType参数为必填项。");
            }

            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            // Uses version v1 with username, and the domain object is passed as data without prior
            // serialization here.
            janusRequest.setData(bizOrderInvalidate);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getBizOrderAbandon());

            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单作废失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单作废失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return OpenApiResponse.failed("业务单作废失败：[" + jsonResult.getMessage() + "]");
            }
            String content = (String) jsonResult.getData();
            // The TypeReference binds the result to PartialOptResult<String, String> instead of a
            // plain JSON object.
            OpenApiResponse<PartialOptResult<String, String>> salesBizOrderAbandonResponse = JSONObject.parseObject(content, new TypeReference<OpenApiResponse<PartialOptResult<String, String>>>() {
            });
            return salesBizOrderAbandonResponse;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return openApiResponse;
    }

    /**
     * Looks up one business order by id through sendHttpGetMsg. The id travels three ways: in the
     * bizOrderId header, as the payload id, and inside the query object set as data.
     */
    @Override
    public JsonResult salesBizOrderQuery(BizOrderQuery bizOrderQuery){
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            // A null query or a blank bizOrderId returns the preset error without any remote call.
            if (null == bizOrderQuery || StringUtils.isBlank(bizOrderQuery.getBizOrderId())) {
                log.info("查询条件为空，请确认后重试。");
                return jsonResult;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            headerMap.put("bizOrderId", bizOrderQuery.getBizOrderId());
            janusRequest.setData(bizOrderQuery);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPreInvoiceQuery());
            janusRequest.setPayLoadId(bizOrderQuery.getBizOrderId());
            jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
            // Transport failures return the transport's own JsonResult with its message prefixed.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("单张业务单查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // The body is read as a generic JSONObject; only its code and errors fields decide
            // what is returned.
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");
            String errors = jsonObjectObj.getString("errors");

            // Code "1" returns the JsonResult untouched, so data still holds the whole raw body
            // string, not a parsed order. Any other code, or a missing one, gives a JsonResult
            // with code "1", null data and the errors text as message.
            if ("1".equals(code)) {
                return jsonResult;
            }else{
                jsonResult.setCode("1");
                jsonResult.setData(null);
                jsonResult.setMessage(errors);
                return jsonResult;
            }
        } catch (Exception e){
            log.error("error={}", e);
            // Exceptions become an error whose message embeds the exception's toString.
            jsonResult = JsonResult.error("单张业务单查询失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * Converts a BizOrderBatchQuery into a ConditionQueryRequest and delegates to the overload
     * below, so it inherits that method's checks and result shape. The conversion runs outside any
     * try block, so an exception while building propagates to the caller.
     */
    @Override
    public JsonResult salesBizOrderQuery(BizOrderBatchQuery bizOrderBatchQuery){
        List<ConditionQueryData> conditionQueryDataList =ConditionQueryRequest.BuildQueryData(bizOrderBatchQuery);
        // The page comes from ConditionQueryRequest.Page.page3000(), and the payload id is copied
        // from the batch query.
        BizOrderBatchQueryBuilder bizOrderBatchQueryBuilder = BizOrderBatchQueryBuilder.builder()
                .conditionQueryRequest(conditionQueryDataList)
                .payLoadId(bizOrderBatchQuery.getPayLoadId())
                .page(ConditionQueryRequest.Page.page3000())
                .build();
        ConditionQueryRequest conditionQueryRequest = ConditionQueryRequest.Build(bizOrderBatchQueryBuilder);
        return salesBizOrderQuery(conditionQueryRequest);
    }

    @Override
    public JsonResult salesBizOrderQuery(ConditionQueryRequest conditionQueryRequest){
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            // Both a null list and an empty list of conditions are rejected here, unlike the
            // details query, which sends an empty list.
            if (null == conditionQueryRequest
                    || null == conditionQueryRequest.getConditionQueryData()
                    || conditionQueryRequest.getConditionQueryData().isEmpty()) {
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
            janusRequest.setAction(janusActionConfig.getBizOrderQueryList());

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // Transport failures return the transport's JsonResult with the list-query prefix on
            // its message.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // Parsed into ConditionQueryResponse; code "1" is the only value taken as success.
            ConditionQueryResponse conditionQueryResponse = JSONObject.parseObject((String) jsonResult.getData(), ConditionQueryResponse.class);
            if("1".equals(conditionQueryResponse.getCode())){
                ConditionQueryResponse.Result responseResult = conditionQueryResponse.getResult();
                // Appending "" turns the result data object into its string form so parseArray can
                // read it as an array of order headers. The parsed list then replaces the raw body
                // in data.
                List<BizOrderUploadHeader> bizOrderUploadHeaderList = JSONObject.parseArray(responseResult.getData() + "", BizOrderUploadHeader.class);
                jsonResult.setData(bizOrderUploadHeaderList);
                return jsonResult;
            }else {
                // Non-success replies keep the transport JsonResult but set code "1", clear data
                // and use the errors' toString as the message.
                jsonResult.setCode("1");
                jsonResult.setMessage(conditionQueryResponse.getErrors().toString());
                jsonResult.setData(null);
                return jsonResult;
            }
        } catch (Exception e){
            log.error("error={}", e);
        }
        // Reached only after an exception, since every path in the try returns. The caller gets a
        // fixed retry message, and the exception goes only to the log.
        return JsonResult.error("业务单查询失败,请稍后重试!");
    }

    /**
     * Same flow as the condition query, but it calls the details action and parses the result into
     * BizOrderUploadDetails items.
     */
    @Override
    public JsonResult salesBizOrderDetailsQuery(ConditionQueryRequest conditionQueryRequest){
        JsonResult jsonResult = JsonResult.error("查询条件为空，请确认后重试。");
        try {
            // Only null is rejected; an empty condition list is still sent.
            if (null == conditionQueryRequest
                    || null == conditionQueryRequest.getConditionQueryData()) {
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
            janusRequest.setAction(janusActionConfig.getBizOrderDetailsQuery());

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // Transport failures return the transport's JsonResult with the details prefix on its
            // message.
            if (jsonResult.isFail()) {
                jsonResult.setMessage("业务单明细查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单明细查询失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            ConditionQueryResponse conditionQueryResponse = JSONObject.parseObject((String) jsonResult.getData(), ConditionQueryResponse.class);
            if("1".equals(conditionQueryResponse.getCode())){
                ConditionQueryResponse.Result responseResult = conditionQueryResponse.getResult();
                List<BizOrderUploadDetails> bizOrderUploadDetailsList = JSONObject.parseArray(responseResult.getData() + "", BizOrderUploadDetails.class);
                jsonResult.setData(bizOrderUploadDetailsList);
                return jsonResult;
            }else {
                jsonResult.setCode("1");
                jsonResult.setMessage(conditionQueryResponse.getErrors().toString());
                jsonResult.setData(null);
                return jsonResult;
            }
        } catch (Exception e){
            log.error("error={}", e);
            // Unlike the list query, the exception text is kept in the returned message.
            jsonResult = JsonResult.error("业务单明细查询失败：[" + e + "]");
        }
        return jsonResult;
    }

    /**
     * 业务单关系查询
     *
     * @param bizOrderRelationQuery 请求参数
     * @return
     */
    @Override
    public OpenApiResponse<List<BizOrderRelationResponse>> salesBizOrderRelation(BizOrderRelationQuery bizOrderRelationQuery) {
        // Preset failure for a null query, a null value and any caught exception.
        OpenApiResponse openApiResponse = OpenApiResponse.failed("关系查询错误");
        try {
            if (null == bizOrderRelationQuery || null == bizOrderRelationQuery.getValue()) {
                log.info("查询条件为空，请确认后重试。");
                return openApiResponse;
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(bizOrderRelationQuery);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getBizOrderRelationQuery());

            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("关系查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 关系查询失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                // Transport failures carry the wrapped message into a failed OpenApiResponse.
                return OpenApiResponse.failed(jsonResult.getMessage());
            }

            // The TypeReference keeps List<BizOrderRelationResponse>, so each element binds to
            // that class.
            OpenApiResponse<List<BizOrderRelationResponse>> bizOrderRelationResponse = JSONObject.parseObject((String) jsonResult.getData(),
                    new TypeReference<OpenApiResponse<List<BizOrderRelationResponse>>>() {
                    });

            return bizOrderRelationResponse;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return openApiResponse;
    }

    /**
     * 批量发票与业务单的关系查询
     *
     * @param bizOrderQuery 请求参数,batchNo
     * @return
     */
    @Override
    public OpenApiResponse<List<String>> openSalesBizOrderRelation(BizOrderQuery bizOrderQuery) {
        OpenApiResponse openApiResponse = OpenApiResponse.failed("关系查询错误");
        try {
            if (null == bizOrderQuery) {
                log.info("查询条件为空，请确认后重试。");
                return openApiResponse;
            }
            // Version v2 without username, the same header shape as the update call.
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v2");

            // batchNo goes out three ways: in the others map, as the payload id and inside the
            // query object. It is not checked, so a null batchNo is passed along as null.
            Map<String, String> paramMap = new HashedMap();
            paramMap.put("batchNo", bizOrderQuery.getBatchNo());

            janusRequest.setData(bizOrderQuery);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setOthers(paramMap);
            janusRequest.setPayLoadId(bizOrderQuery.getBatchNo());
            janusRequest.setAction(janusActionConfig.getOpenBizOrderRelationQuery());
            // Sent through sendHttpGetMsg, like the single-order query.
            JsonResult jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("关系查询失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 关系查询失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return OpenApiResponse.failed(jsonResult.getMessage());
            }

            OpenApiResponse<List<String>> bizOrderRelationResponse = JSONObject.parseObject((String) jsonResult.getData(),
                    new TypeReference<OpenApiResponse<List<String>>>() {
                    });

            return bizOrderRelationResponse;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return openApiResponse;
    }

    @Override
    public OpenApiResponse<PartialOptResult<String, String>> salesBizOrderStateTransition(BizorderStateTransition bizorderStateTransition) {
        try {
            // Two guards give the same message. A blank stateTransitionType fails first, then a
            // null or empty bizOrderIds list; either one returns a fresh failed response without
            // sending.
            if (null == bizorderStateTransition || StringUtils.isBlank(bizorderStateTransition.getStateTransitionType())){
                log.info("查询条件为空，请确认后重试。");
                return OpenApiResponse.failed("查询条件为空，请确认后重试。");
            }else if(null == bizorderStateTransition.getBizOrderIds() || bizorderStateTransition.getBizOrderIds().isEmpty()){
                log.info("查询条件为空，请确认后重试。");
                return OpenApiResponse.failed("查询条件为空，请确认后重试。");
            }
            JanusRequest janusRequest = new JanusRequest();
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(bizorderStateTransition);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            // The payload id comes from the transition request itself.
            janusRequest.setPayLoadId(bizorderStateTransition.getPayLoadId());
            janusRequest.setAction(janusActionConfig.getBizorderStateTransition());
            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if(jsonResult.isFail()){
                jsonResult.setMessage("业务单状态转换失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 业务单状态转换失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return OpenApiResponse.failed(jsonResult.getMessage());
            }
            String content = (String) jsonResult.getData();
            OpenApiResponse<PartialOptResult<String, String>> salesBizOrderStateResponse =
                    JSONObject.parseObject(content, new TypeReference<OpenApiResponse<PartialOptResult<String, String>>>() {
                    });
            return salesBizOrderStateResponse;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        // Reached only after an exception, since every path in the try returns.
        return OpenApiResponse.failed("业务单状态转换失败,请稍后重试!");
    }

    /**
     * Sends enum values for extended object fields in one batch and returns an Either. This method
     * has no try block, so a null list, a transport exception or a parse failure propagates to the
     * caller instead of becoming an ErrorCode.
     */
    @Override
    public Either<List<ErrorCode>, BatchOperationResult> metaDataAddEnum(List<ObjectFieldEnumValue> objectFieldEnumValueList) {
        ErrorCode errorCode = ErrorCode.failed("业务单扩展字段定义修改失败。");

        // An empty list short-circuits with the default ErrorCode, and no request is made.
        if(objectFieldEnumValueList.isEmpty()){
            return Either.left(Arrays.asList(errorCode));
        }

        JanusRequest janusRequest = new JanusRequest();
        Map<String, String> headerMap = new HashedMap();
        headerMap.put("tenantCode", janusConfig.getTenantCode());
        headerMap.put("version", "v1");
        headerMap.put("username", janusConfig.getUserName());
        janusRequest.setData(objectFieldEnumValueList);
        janusRequest.setIsValid(0);
        janusRequest.setHeader(headerMap);
        janusRequest.setAction(janusActionConfig.getMetaDataAddEnum());

        JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
        OpenApiResponse<BatchOperationResult> openApiResponse = OpenApiResponse.failed("");
        if(jsonResult.isFail()){
            log.info("<=== 业务单扩展字段定义修改失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            openApiResponse.setMessage("业务单扩展字段定义修改失败：["+jsonResult.getMessage()+"]");
            // On transport failure, the default ErrorCode created above is reused with its message
            // replaced by the raw transport message.
            errorCode.setMessage(jsonResult.getMessage());
            return Either.left(Arrays.asList(errorCode));
        }

        openApiResponse = JSONObject.parseObject((String) jsonResult.getData(), new TypeReference<OpenApiResponse<BatchOperationResult>>() {
        });
        // Same fallback as the upload: the reply's error list if present, otherwise one ErrorCode
        // built from its message.
        if(openApiResponse.isFail()){
            List<ErrorCode> errors = Optional.ofNullable(openApiResponse.getErrors())
                    .orElse(Arrays.asList(ErrorCode.failed(openApiResponse.getMessage())));
            return Either.left(errors);
        }

        return Either.right(openApiResponse.getResult());
    }

    /**
     * 业务单数据校验
     * @param bizorder
     * @return
     */
    private JsonResult validationBizOrder(Bizorder bizorder) {
        // Checks run in a fixed order and the first failure returns. For example, a Bizorder with
        // data but a blank accountType reports the account type even when its source is also
        // blank.
        if (null == bizorder || null == bizorder.getBizOrderUploadData() || bizorder.getBizOrderUploadData().size() < 1) {
            log.debug("业务单主信息为空。");
            return JsonResult.error("业务单主信息为空。");
        } else if (StringUtils.isBlank(bizorder.getAccountType())) {
            log.debug("业务单账户类型为空。");
            return JsonResult.error("业务单账户类型为空(AR/AP)。");
        } else if (StringUtils.isBlank(bizorder.getSource())) {
            log.debug("业务单单据来源为空。");
            return JsonResult.error("业务单单据来源为空。");
        }
        List<BizOrderUploadData> bizOrderUploadDataList = bizorder.getBizOrderUploadData();
        // Each entry needs a header and at least one detail. The loop stops at the first bad
        // entry, so later entries are not checked.
        for (BizOrderUploadData bizOrderUploadData : bizOrderUploadDataList) {
            if (null == bizOrderUploadData || null == bizOrderUploadData.getBizOrderUploadHeader()) {
                log.debug("业务单主信息为空。");
                return JsonResult.error("业务单主信息为空。");
            } else if (null == bizOrderUploadData.getBizOrderUploadDetails() || bizOrderUploadData.getBizOrderUploadDetails().size() < 1) {
                log.debug("业务单明细信息为空。");
                return JsonResult.error("业务单明细信息为空。");
            }
            BizOrderUploadHeader bizOrderUploadHeader = bizOrderUploadData.getBizOrderUploadHeader();
            List<BizOrderUploadDetails> bizOrderUploadDetailsList = bizOrderUploadData.getBizOrderUploadDetails();
            // Header fields are checked in order: bizOrderNo, customerBizOrderCategory and
            // invoiceType fail when blank, then seller, buyer and amount fail only when null.
            if (StringUtils.isBlank(bizOrderUploadHeader.getBizOrderNo())) {
                log.debug("业务单业务单号为空。");
                return JsonResult.error("业务单业务单号为空。");
            } else if (StringUtils.isBlank(bizOrderUploadHeader.getCustomerBizOrderCategory())) {
                log.debug("客户自定义业务单分类为空。");
                return JsonResult.error("客户自定义业务单分类为空。");
            } else if (StringUtils.isBlank(bizOrderUploadHeader.getInvoiceType())) {
                log.debug("发票类型为空。");
                return JsonResult.error("发票类型为空。");
            } else if (null == bizOrderUploadHeader.getSeller()) {
                log.debug("销方信息为空。");
                return JsonResult.error("销方信息为空。");
            } else if (null == bizOrderUploadHeader.getBuyer()) {
                log.debug("购方信息为空。");
                return JsonResult.error("购方信息为空。");
            } else if(null == bizOrderUploadHeader.getAmount()){
                log.debug("主金额信息为空。");
                return JsonResult.error("主金额信息为空。");
            }
            // Every detail must be non-null and carry both detailTax and detailAmount; their
            // contents are not inspected.
            for(BizOrderUploadDetails bizOrderUploadDetails : bizOrderUploadDetailsList){
                if(null == bizOrderUploadDetails){
                    log.debug("业务单明细信息为空。");
                    return JsonResult.error("业务单明细信息为空。");
                }else if(null == bizOrderUploadDetails.getDetailTax()){
                    log.debug("业务单税收信息为空。");
                    return JsonResult.error("业务单税收信息为空。");
                }else if(null == bizOrderUploadDetails.getDetailAmount()){
                    log.debug("业务单明细金额信息为空。");
                    return JsonResult.error("业务单明细金额信息为空。");
                }
            }
        }
        // Returned only when every entry and every detail passed.
        return JsonResult.ok();
    }

}
