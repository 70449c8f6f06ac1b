/*
 * Asks the remote gateway to convert a PDF to images and reports the outcome as a vavr Either: the
 * left side holds an error message, the right side the parsed PdfTranformResponse. The request
 * goes through sendMsg with a tenant-id header and the configured action. The JSON text in the
 * result's data is bound to PdfTranformResponse, and its code decides success. Any exception along
 * the way is logged and turned into a generic left message.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XOcrService;
import com.calnelor.core.remote.domain.ocr.PdfTranformMultipleRequest;
import com.calnelor.core.remote.domain.ocr.PdfTranformResponse;

import io.vavr.control.Either;

import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XOcrServiceImpl implements XOcrService {


    private static final Logger log = LoggerFactory.getLogger(XOcrServiceImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public Either<String, PdfTranformResponse> pdfTranformMultiple(PdfTranformMultipleRequest pdfTranformMultipleRequest) {
        try {
            // A null request or blank file is rejected without any remote call.
            if (pdfTranformMultipleRequest == null || StringUtils.isBlank(pdfTranformMultipleRequest.getFile())) {
                log.debug("参数有误，请稍后重试。");
                return Either.left("参数有误，请稍后重试。");
            }

            Map<String, String> headerMap = new HashedMap();
            // The tenant header key here is "tenant-id", not the "tenantId" key the message sender
            // uses.
            headerMap.put("tenant-id", janusConfig.getTenantId());

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(pdfTranformMultipleRequest);
            janusRequest.setIsValid(0);
            janusRequest.setHeader(headerMap);
            janusRequest.setAction(janusActionConfig.getPdfTranformMultiple());

            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                // The message is wrapped before it is both logged and returned as the left value.
                jsonResult.setMessage("请求PDF转图片失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== 请求PDF转图片失败 ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(jsonResult.getMessage());
            }
            // The data is cast to String; data of any other type throws, and the catch below turns
            // that into the generic left.
            String content = (String) jsonResult.getData();
            PdfTranformResponse pdfTranformResponse = JSONObject.parseObject(content, PdfTranformResponse.class);
            // When parsing yields null, for example from empty content, a new empty response is
            // used so the code check below still runs.
            pdfTranformResponse = Optional.ofNullable(pdfTranformResponse).orElseGet(PdfTranformResponse::new);
            // Only code 1 counts as success; any other code returns the remote message as the left
            // value.
            if (pdfTranformResponse.getCode() != 1) {
                return Either.left(pdfTranformResponse.getMessage());
            }
            return Either.right(pdfTranformResponse);
        } catch (Exception e) {
            log.error("error={}", e);
            return Either.left("请求PDF转图片失败,请稍后重试!");
        }
    }
}
