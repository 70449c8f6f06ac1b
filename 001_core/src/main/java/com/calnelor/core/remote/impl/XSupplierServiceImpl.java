/*
 * Validates a supplier collaboration request with Bean Validation and, only if no constraint
 * fails, forwards it to a remote system through ApolloClientUtils.sendMsg under the apply-supplier
 * action. Failure and reply logs carry the DBM_APPLY_SUPPLIER marker, and the reply's JSON code,
 * message and result are copied back into the returned JsonResult.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.remote.XSupplierService;
import com.calnelor.core.remote.domain.supplier.SupplierParam;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.HibernateValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 供应商协同接口实现类
 */
@Component
public class XSupplierServiceImpl implements XSupplierService {

    private static final Logger log = LoggerFactory.getLogger(XSupplierServiceImpl.class);

    @Autowired
    private JanusActionConfig janusActionConfig;
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    // 默认校验
    private static Validator validator = Validation.byProvider(HibernateValidator.class)
            .configure().failFast(false).buildValidatorFactory().getValidator();

    @Override
    public JsonResult<?> applySupplier(SupplierParam supplierParam) {
        JsonResult<String> jsonResult = JsonResult.error("参数错误,请确认后重试!");
        StringBuffer sub=new StringBuffer();
        // The shared Hibernate validator is built with failFast off, so every violated constraint
        // is reported, not just the first.
        Set<ConstraintViolation<SupplierParam>> violations = validator.validate(supplierParam);
        // Each message is followed by a semicolon, so two violations a and b give "a;b;"; their
        // order follows the Set's iteration and is not fixed.
        violations.stream().forEach(item->{
            sub.append(item.getMessage() + ";");
        });
        if (sub.length() != 0)
         return JsonResult.error(sub.toString());
        try {
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(supplierParam);
            janusRequest.setIsValid(0);
            // Unlike the seller bill calls, the payload ID is freshly generated by GlobalUtils and
            // no Janus system is set on the request.
            janusRequest.setPayLoadId(GlobalUtils.get16UUID());
            janusRequest.setAction(janusActionConfig.getApplySupplier());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("供应商协同上传失败：["+jsonResult.getMessage()+"]");
                log.info(DBMarkerUtils.DBM_APPLY_SUPPLIER,"<=== apply supplier send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }
            // getData is already typed as String here, so no cast is needed; a reply that does not
            // parse throws into the catch.
            JSONObject jsonObjectObj = JSONObject.parseObject(jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");
            // Remote code "1" keeps sendMsg's code; anything else, including a missing code,
            // becomes "1". The result field is returned as data in both cases.
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            log.info(DBMarkerUtils.DBM_APPLY_SUPPLIER,"<=== 反馈业务系统, 返回报文 = {}", JacksonUtil.getInstance().toJson(jsonResult));
        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("供应商协同上传失败,请稍后重试!");
        }
        return jsonResult;
    }
}
