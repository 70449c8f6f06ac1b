/*
 * Looks up partner company information through the remote gateway and returns a vavr Either of
 * error text or PartnerInfo. The query is sent via sendHttpGetMsg with tenantCode, version and
 * username headers from configuration. Only non-blank companyNo and companyTaxNo go into the query
 * parameters. The returned JSON is bound to OpenApiResponse of PartnerInfo; a failed response
 * yields its error list as text, and a successful one yields its result.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XPartnerService;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.partner.PartnerInfo;
import com.calnelor.core.remote.domain.partner.PartnerQuery;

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

@Component
public class XPartnerServiceImpl implements XPartnerService {

    private static final Logger log = LoggerFactory.getLogger(XPartnerServiceImpl.class);

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public Either<String, PartnerInfo> partnerQuery(PartnerQuery partnerQuery) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        // A null query returns the error text directly without building a request.
        if (partnerQuery == null) {
            return Either.left("参数错误,请确认后重试!");
        }

        JanusRequest janusRequest = new JanusRequest();
        Map<String, String> headerMap = new HashedMap();
        headerMap.put("tenantCode", janusConfig.getTenantCode());
        // The API version header is fixed at "v1".
        headerMap.put("version", "v1");
        headerMap.put("username", janusConfig.getUserName());

        Map<String, String> paramMap = new HashedMap();
        // Blank values are left out, so with both blank the parameter map is empty and the request
        // is still sent.
        if (StringUtils.isNotBlank(partnerQuery.getCompanyNo())) {
            paramMap.put("companyNo", partnerQuery.getCompanyNo());
        }
        if (StringUtils.isNotBlank(partnerQuery.getCompanyTaxNo())) {
            paramMap.put("companyTaxNo", partnerQuery.getCompanyTaxNo());
        }
        // The whole query object is also attached as data, next to the filtered GET parameters.
        janusRequest.setData(partnerQuery);
        janusRequest.setIsValid(0);
        janusRequest.setOthers(paramMap);
        janusRequest.setHeader(headerMap);
        janusRequest.setAction(janusActionConfig.getPartnerQuery());
        jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
        // A transport failure returns the gateway's message as the left value.
        if (jsonResult.isFail()) {
            return Either.left(jsonResult.getMessage());
        }
        String content = jsonResult.getData();
        // The anonymous TypeReference keeps the generic type, so fastjson binds result as
        // PartnerInfo rather than as a plain JSON object.
        OpenApiResponse<PartnerInfo> openApiResponse = JSONObject.parseObject(content, new TypeReference<OpenApiResponse<PartnerInfo>>() {});
        if (openApiResponse.isFail()) {
            // When the response carries no error list, a single ErrorCode built from its message
            // stands in, so the left side always has something to show.
            List<ErrorCode> errorCodes = Optional.ofNullable(openApiResponse.getErrors())
                    .orElse(Arrays.asList(ErrorCode.failed(openApiResponse.getMessage())));
            // The left value is the list's toString form: brackets around comma-separated entries.
            return Either.left(errorCodes.toString());
        }
        // On success the bound result object is returned as the right value.
        return Either.right(openApiResponse.getResult());
    }


}
