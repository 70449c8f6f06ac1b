/*
 * Sends two remote goods operations, a query and a batch create, through
 * ApolloClientUtils.sendMsg. Each operation is wrapped in a JanusRequest that carries tenant,
 * version and username headers and an action name taken from JanusActionConfig. Each method first
 * checks whether the call itself failed, then parses the returned data string with fastjson as an
 * OpenApiResponse and checks that response's own failure flag. Errors go on the left of a vavr
 * Either and the payload goes on the right. goodsQuery turns any exception into a left, while
 * goodsCreate catches nothing, so its exceptions reach the caller.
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
import com.calnelor.core.remote.XGoodsService;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.Goods;
import com.calnelor.core.remote.domain.openapi.GoodsRequest;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.openapi.common.BatchOperationResult;
import com.calnelor.core.remote.domain.openapi.common.OpenApiRequest;

import io.vavr.control.Either;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XGoodsServiceImpl implements XGoodsService {
    private static final Logger log = LoggerFactory.getLogger(XGoodsServiceImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public Either<ErrorCode, List<Goods>> goodsQuery(GoodsRequest goodsRequest) {
        // Created before the try so the catch block can reuse it; every failure path below
        // overwrites its message before returning it.
        ErrorCode errorCode = ErrorCode.failed("查询商品信息失败。");
        try {
            // A null request becomes an empty GoodsRequest, so conditions are built from a default
            // object instead of throwing.
            goodsRequest = Optional.ofNullable(goodsRequest).orElseGet(GoodsRequest::new);

            // Only one request is sent, with the page from Page.page3000(), so only that page of
            // results is returned and no further pages are fetched.
            OpenApiRequest openApiRequest = OpenApiRequest.builder()
                    .conditions(OpenApiRequest.BuildConditions(goodsRequest))
                    .page(OpenApiRequest.Page.page3000())
                    .build();

            JanusRequest janusRequest = new JanusRequest();
            // tenantCode and username come from JanusConfig and version is fixed to "v1";
            // goodsCreate builds the same three headers.
            Map<String, String> headerMap = new HashedMap();
            headerMap.put("tenantCode", janusConfig.getTenantCode());
            headerMap.put("version", "v1");
            headerMap.put("username", janusConfig.getUserName());
            janusRequest.setData(openApiRequest);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getGoodsQuery());
            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            OpenApiResponse<List<Goods>> openApiResponse = OpenApiResponse.failed("");
            // This checks the transport result only; the remote API's own status inside the data
            // is checked separately after parsing.
            if (jsonResult.isFail()) {
                log.info("<=== 查询商品信息失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                openApiResponse.setMessage("查询商品信息失败：[" + jsonResult.getMessage() + "]");
                errorCode.setMessage(jsonResult.getMessage());
                return Either.left(errorCode);
            }
            // The data is cast to String before parsing, and the anonymous TypeReference keeps the
            // generic type so list elements become Goods objects; a non-String data throws
            // ClassCastException, which the catch below handles.
            openApiResponse = JSONObject.parseObject((String) jsonResult.getData(), new TypeReference<OpenApiResponse<List<Goods>>>() {
            });
            if (openApiResponse.isFail()) {
                errorCode.setMessage(openApiResponse.getMessage());
                return Either.left(errorCode);
            }

            List<Goods> goodsList = openApiResponse.getResult();
            // If the response carries no result, the right side holds null rather than an empty
            // list.
            return Either.right(goodsList);
        } catch (Exception e) {
            // Parse errors, cast errors and send errors all end here as a left carrying the
            // exception's message.
            errorCode.setMessage(e.getMessage());
            log.error("error={}", e);
            return Either.left(errorCode);
        }
    }

    @Override
    public Either<List<ErrorCode>, BatchOperationResult> goodsCreate(List<Goods> goodsList) {
        ErrorCode errorCode = ErrorCode.failed("商品新增失败。");
        // An empty list returns the default error without any remote call; a null list throws
        // NullPointerException here.
        if (goodsList.isEmpty()) {
            return Either.left(Arrays.asList(errorCode));
        }
        JanusRequest janusRequest = new JanusRequest();
        Map<String, String> headerMap = new HashedMap();
        headerMap.put("tenantCode", janusConfig.getTenantCode());
        headerMap.put("version", "v1");
        headerMap.put("username", janusConfig.getUserName());
        // The list itself is the request data, whereas goodsQuery wraps its conditions in an
        // OpenApiRequest.
        janusRequest.setData(goodsList);
        janusRequest.setIsValid(0);
        janusRequest.setHeader(headerMap);
        janusRequest.setAction(janusActionConfig.getGoodsCreate());
        JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
        OpenApiResponse<BatchOperationResult> openApiResponse = OpenApiResponse.failed("");
        if (jsonResult.isFail()) {
            log.info("<=== 商品新增失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
            openApiResponse.setMessage("商品新增失败：[" + jsonResult.getMessage() + "]");
            errorCode.setMessage(jsonResult.getMessage());
            return Either.left(Arrays.asList(errorCode));
        }
        openApiResponse = JSONObject.parseObject((String) jsonResult.getData(), new TypeReference<OpenApiResponse<BatchOperationResult>>() {
        });
        if (openApiResponse.isFail()) {
            // Per-item errors from the response are returned as they are; when the response has
            // none, a single ErrorCode built from the response message is returned instead.
            List<ErrorCode> errors = Optional.ofNullable(openApiResponse.getErrors()).orElse(Arrays.asList(ErrorCode.failed(openApiResponse.getMessage())));
            return Either.left(errors);
        }
        return Either.right(openApiResponse.getResult());
    }
}
