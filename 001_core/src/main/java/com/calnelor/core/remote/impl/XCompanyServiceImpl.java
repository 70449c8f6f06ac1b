/*
 * Sends company and organization changes to a remote service as JanusRequest messages through
 * ApolloClientUtils.sendMsg, and turns each reply into a JsonResult. Each method first checks its
 * input outside the try. It then fills a request with the data, isValid 0, a payload id, an action
 * name from JanusActionConfig and, for three of the four methods, a header map. Finally it reads
 * the reply's JSON for code, message and result. Any exception inside a try block is logged and
 * becomes a fixed error result, so callers get a result object rather than an exception from that
 * part.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.remote.XCompanyService;
import com.calnelor.core.remote.domain.company.CompanyParam;
import com.calnelor.core.remote.domain.company.OrgCompany;
import com.calnelor.core.remote.domain.company.OrgStatus;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.HibernateValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XCompanyServiceImpl implements XCompanyService {
    private static final Logger log = LoggerFactory.getLogger(XCompanyServiceImpl.class);

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Autowired
    private JanusConfig janusConfig;
    /**
     * Built once and shared by every call. failFast(false) makes validate report every violated
     * constraint rather than stop at the first, so applyCompany can return them all together.
     */
    private static Validator validator = Validation.byProvider(HibernateValidator.class).configure().failFast(false)
            .buildValidatorFactory().getValidator();

    /**
     * @Title: applyCompany
     * @Description: 新增中心企业
     * @param: @param companyParam
     */
    @Override
    public JsonResult applyCompany(CompanyParam companyParam) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");

        // 参数校验
        StringBuffer sub = new StringBuffer();
        Set<ConstraintViolation<CompanyParam>> violations = validator.validate(companyParam);
        // Each message is followed by ';', in whatever order the Set yields them, so violations
        // "a" and "b" give "a;b;". An empty Set leaves sub empty and the request goes ahead.
        violations.stream().forEach(item -> sub.append(item.getMessage() + ";"));
        if (sub.length() != 0) {
            return JsonResult.error(sub.toString());
        }

        try {
            // 数据组装
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(companyParam);
            janusRequest.setIsValid(0);
            janusRequest.setPayLoadId(GlobalUtils.get16UUID());// 流水采用UUID编号
            janusRequest.setAction(janusActionConfig.getApplyCompany());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            // On a transport failure the code from sendMsg is kept and only the message is
            // rewritten. Reply data, when present, must be JSON, and its "message" is appended:
            // message "timeout" with data {"message":"dup"} ends in "[timeout-dup]". Data that is
            // not JSON throws here and falls to the catch.
            if (jsonResult.isFail()) {
                if (StringUtils.isNotBlank(jsonResult.getData())) {
                    JSONObject json = JSON.parseObject(jsonResult.getData());
                    jsonResult.setMessage("新增中心企业上传失败：[" + jsonResult.getMessage() + "-" + json.get("message")
                            + "]");
                } else {
                    jsonResult.setMessage("新增中心企业上传失败：[" + jsonResult.getMessage() + "]");
                }
                log.info(DBMarkerUtils.DBM_APPLY_COMPANY, "<=== apply company send fail ,result = {}",
                        JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // 解析返回内容
            JSONObject jsonObjectObj = JSONObject.parseObject(jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");

            // A remote code of "1" keeps the code that sendMsg set. Any other remote code,
            // including a missing one, sets the local code to "1". In both cases data and message
            // are then replaced by the reply's result and message.
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }

            // 设置返回值
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            log.info(DBMarkerUtils.DBM_APPLY_COMPANY, "<=== 反馈业务系统, 返回报文 = {}",
                    JacksonUtil.getInstance().toJson(jsonResult));

            return jsonResult;

        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("新增中心企业上传失败,请稍后重试!");
        }
    }

    /**
     * @Title: updateCompany
     * @Description: 更新中心企业
     * @param: @param companyParam
     */
    @Override
    public JsonResult updateCompany(CompanyParam companyParam) {
        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");

        // orgId is required because it travels twice, inside the body with the whole param and as
        // the "orgId" header.
        BigInteger orgId = companyParam == null ? null : companyParam.getOrgId();

        if (companyParam == null || orgId == null) {
            jsonResult.setMessage("更新中心企业参数错误,缺少组织id.");
            return jsonResult;
        }

        try {
            // 数据组装
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("orgId", orgId.toString());

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(companyParam);
            janusRequest.setIsValid(0);
            janusRequest.setPayLoadId(GlobalUtils.get16UUID());// 流水采用UUID编号
            janusRequest.setAction(janusActionConfig.getUpdateCompany());
            janusRequest.setHeader(headerMap);

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                // getData is untyped in this method, hence the toString here and the String cast
                // below. The reply handling otherwise matches applyCompany.
                if (jsonResult.getData() != null && StringUtils.isNotBlank(jsonResult.getData().toString())) {
                    JSONObject json = JSON.parseObject(jsonResult.getData().toString());
                    jsonResult.setMessage("更新中心用户上传失败：[" + jsonResult.getMessage() + "-" + json.get("message")
                            + "]");
                } else {
                    jsonResult.setMessage("更新中心用户上传失败：[" + jsonResult.getMessage() + "]");
                }
                log.info(DBMarkerUtils.DBM_UPDATE_COMPANY, "<=== update company data send fail ,result = {}",
                        JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // 解析返回内容
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");

            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }

            // 设置返回值
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            log.info(DBMarkerUtils.DBM_UPDATE_COMPANY, "<=== 反馈业务系统, 返回报文 = {}", JacksonUtil.getInstance()
                    .toJson(jsonResult));

            return jsonResult;

        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("更新中心用户上传失败,请稍后重试!");
        }
    }

    /**
     * @Title: batchImportOrg
     * @Description: 组织信息同步
     * @param: @param orgCompanys
     */
    @Override
    public JsonResult batchImportOrg(List<OrgCompany> orgCompanys) {
        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");

        // Only null is rejected here. An empty list reaches get(0) below, throws, and ends in the
        // catch with the fixed error.
        if (orgCompanys == null) {
            jsonResult.setMessage("组织信息不能为空");
            return jsonResult;
        }

        try {
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(orgCompanys);
            janusRequest.setIsValid(0);

            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("tenantkey", janusConfig.getTenantId());
            headerMap.put("bytenantcode", "false");
            janusRequest.setHeader(headerMap);

            // Here the payload id is the first entry's org code instead of a random id. tenantkey
            // comes from JanusConfig, and bytenantcode is fixed to "false".
            janusRequest.setPayLoadId(orgCompanys.get(0).getOrgCode());
            janusRequest.setAction(janusActionConfig.getBatchImportOrg());

            // The reply is parsed without an isFail check, so a transport failure without a JSON
            // body ends in the catch.
            jsonResult = apolloClientUtils.sendMsg(janusRequest);

            // 解析返回内容,code=1表示返回成功,否则返回失败信息message
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String code = jsonObjectObj.getString("code");
            String message = jsonObjectObj.getString("message");
            // Code "1" returns the sendMsg result unchanged, with its data still the raw reply
            // text. Any other code sets the local code to "1" and the remote message, and the data
            // is kept.
            if ("1".equals(code)) {
                return jsonResult;
            }

            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;

        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("组织信息更新失败,请稍后重试!");
        }
    }

    /**
     * orgStatus must not be null, because the blank check dereferences it before the try and so
     * null throws to the caller. All values travel as headers and the request carries no body
     * data. byOrgCode is sent as the text "true" or "false", and the org key doubles as the
     * payload id.
     */
    @Override
    public JsonResult updateOrgStatus(OrgStatus orgStatus) {
        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");

        if (StringUtils.isBlank(orgStatus.getOrgKey())) {
            jsonResult.setMessage("组织代码不能为空");
            return jsonResult;
        }

        try {
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("tenantkey", janusConfig.getTenantId());
            headerMap.put("status", orgStatus.getStatus());
            headerMap.put("orgkey", orgStatus.getOrgKey());
            headerMap.put("byorgcode", orgStatus.isByOrgCode() + "");

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setIsValid(0);
            janusRequest.setPayLoadId(orgStatus.getOrgKey());
            janusRequest.setAction(janusActionConfig.getUpdateOrgStatus());
            janusRequest.setHeader(headerMap);

            // Reply handling matches batchImportOrg: there is no isFail check, code "1" returns
            // the result untouched, and anything else gets code "1" and the remote message.
            jsonResult = apolloClientUtils.sendMsg(janusRequest);

            // 解析返回内容,code=1表示返回成功,否则返回失败信息message
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String code = jsonObjectObj.getString("code");
            String message = jsonObjectObj.getString("message");
            if ("1".equals(code)) {
                return jsonResult;
            }

            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;

        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("组织状态更新失败,请稍后重试!");
        }
    }

}
