/*
 * Handles seller settlement bills. settlementUpload validates an ApplyBillParam, makes sure it
 * carries at least one user entry, wraps it with the appKey, sends it through ApolloClientUtils
 * with the upload-bill action, and turns the reply's header code and body into the result code and
 * message. settlementAbandon and settlementDelete require a posNo, set a status code from
 * SettlementStatusEnum on the passed object and return ok. querySettlementRecord rejects a blank
 * number.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.core.domain.applybill.ApplyBillParam;
import com.calnelor.apollo.core.domain.applybill.InvoiceUserParam;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.constan.SettlementStatusEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalValidationUtils;
import com.calnelor.core.remote.XSellerSettlementService;
import com.calnelor.core.remote.domain.SellerSettlementAbandon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 销方结算单
 * @className:X3SellerSettlementServiceImpl
 * @package:com.calnelor.core.remote.impl
 */
@Component
public class X3SellerSettlementServiceImpl implements XSellerSettlementService{

    private static final Logger log = LoggerFactory.getLogger(X3SellerSettlementServiceImpl.class);

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Autowired
    private JanusConfig janusConfig;

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Override
    public JsonResult settlementUpload(ApplyBillParam applyBillParam){

        log.debug("package settlement info = {}", JacksonUtil.getInstance().toJson(applyBillParam));

        JsonResult jsonResult = GlobalValidationUtils.settlementValidation(applyBillParam);
        if(jsonResult!=null && !"0".equals(jsonResult.getCode())){
            return jsonResult;
        }

        // A null or empty user list is replaced on the caller's object by a list holding one
        // default InvoiceUserParam, so the request always carries at least one user.
        if(applyBillParam.getUser()==null || applyBillParam.getUser().size()<1){
            List<InvoiceUserParam> user = new ArrayList<InvoiceUserParam>();
            user.add(new InvoiceUserParam());
            applyBillParam.setUser(user);
        }

        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("appKey", janusConfig.getAppKey());
        paramMap.put("requestData", applyBillParam);
        try {

            // Unlike the purchaser requests, no payload id or isValid flag is set here.
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(paramMap);
            janusRequest.setAction(janusActionConfig.getUploadBill());
            jsonResult = apolloClientUtils.sendMsg(janusRequest);

            // A null reply throws here and ends in the generic error below; on failure the
            // transport message is wrapped in brackets, e.g. "结算单上传失败：[timeout]", and logged under
            // the sales-bill marker.
            if(jsonResult.isFail()){
                jsonResult.setMessage("结算单上传失败：["+jsonResult.getMessage()+"]");

                log.info(DBMarkerUtils.DBM_SALESBILL,  "<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // The data must be a JSON string with a header object; a missing header throws and
            // falls to the catch. Header code "0" keeps the transport's code and any other value
            // sets "1"; the body text becomes the message and data is cleared. Example: header
            // code "5" with body "dup" gives code "1" and message "dup".
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("body");
            JSONObject headerObj = jsonObjectObj.getJSONObject("header");
            String code = headerObj.getString("code");
            if(!"0".equals(code)){
                jsonResult.setCode("1");
            }

            jsonResult.setData(null);
            jsonResult.setMessage(message);

            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
            // The exception is only logged; the caller gets a fixed retry message.
            return JsonResult.error("业务单上传失败,请稍后重试!");
        }
    }

    /**
     * 销方作废结算单
     * @param sellerSettlementAbandon
     * @return
     */
    @Override
    public JsonResult settlementAbandon(SellerSettlementAbandon sellerSettlementAbandon){
        log.debug("settlement abandon info = {}", JacksonUtil.getInstance().toJson(sellerSettlementAbandon));
        if(sellerSettlementAbandon==null || StringUtils.isBlank(sellerSettlementAbandon.getPosNo())){
            log.info("settlement abandon some info empty .");
            return JsonResult.error("必要信息为空,请确认后重试!");
        }

        // Only the passed object's status is changed, to the STATUS_0 code; the method then
        // returns ok.
        sellerSettlementAbandon.setStatus(SettlementStatusEnum.STATUS_0.getCode());

        return JsonResult.ok("settlement abandon success!");
    }

    /**
     * 主动删除结算单(正在录入的数据删除)
     * @param sellerSettlementAbandon
     * @return
     */
    @Override
    public JsonResult settlementDelete(SellerSettlementAbandon sellerSettlementAbandon){
        log.debug("settlement delete info = {}", JacksonUtil.getInstance().toJson(sellerSettlementAbandon));
        if(sellerSettlementAbandon==null || StringUtils.isBlank(sellerSettlementAbandon.getPosNo())){
            log.info("settlement delete some info empty .");
            return JsonResult.error("必要信息为空,请确认后重试!");
        }

        // Marks the passed object with the STATUS_9 code; like abandon, it always reports success
        // once posNo is present.
        sellerSettlementAbandon.setStatus(SettlementStatusEnum.STATUS_9.getCode());

        return JsonResult.ok("settlement delete success!");
    }

    @Override
    public JsonResult querySettlementRecord(String settlementNo) {

        // A non-blank number gets this generic error result; the parameter map built below is not
        // passed anywhere.
        JsonResult jsonResult = JsonResult.error();

        log.debug("query settlement record info = {}", settlementNo);
        if(StringUtils.isBlank(settlementNo)){
            log.info("query settlement record info empty .");
            return JsonResult.error("必要信息为空,请确认后重试!");
        }

        Map<String, Object> paramMap = new HashedMap();
        paramMap.put("settlementNo", settlementNo);

        return jsonResult;
    }
}
