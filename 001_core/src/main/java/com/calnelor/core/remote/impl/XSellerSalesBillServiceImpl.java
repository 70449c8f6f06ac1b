/*
 * Forwards seller-side sales bill uploads, voids and saved query conditions to a remote system
 * through ApolloClientUtils.sendMsg, each wrapped in a JanusRequest with isValid 0, the seller
 * Janus system and an action taken from JanusActionConfig. Uploads pass local checks in a fixed
 * order: first the envelope and its first message must carry a main record and at least one
 * detail, then validation and childValidation run, then customNo and salesbillType are checked.
 * Voids build a minimal bill holding only a main record. Every call parses the reply data as a
 * JSON string with code and message, treats remote code "1" as success and otherwise sets the
 * local code to "1".
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.constan.SettlementStatusEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XSellerSalesBillService;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Abandon;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Details;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Main;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;
import com.calnelor.core.remote.domain.salesbill.SaveConditionParam;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 销方业务单接口实现
 */
@Component
public class XSellerSalesBillServiceImpl implements XSellerSalesBillService {
    private static final Logger log = LoggerFactory.getLogger(XSellerSalesBillServiceImpl.class);
    @Autowired
    private JanusConfig janusConfig;
    @Autowired
    private JanusActionConfig janusActionConfig;
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    /**
     * 业务单上传
     *
     * @param salesBillV4
     * @return
     */
    @Override
    public JsonResult salesBillUpload(SalesBillV4 salesBillV4) {
        // Only the first element of message is read; any further elements are sent along but never
        // checked. A null or empty message, a missing main record or an empty detail list ends in
        // the error in the else branch.
        if (salesBillV4 != null && salesBillV4.getMessage() != null && salesBillV4.getMessage().size() >= 1
                && salesBillV4.getMessage().get(0).getSalesBillMain() != null
                && salesBillV4.getMessage().get(0).getSalesBillDetails() != null
                && salesBillV4.getMessage().get(0).getSalesBillDetails().size() >= 1) {

            // Any code other than "0" from validation is returned unchanged, so the first failed
            // check decides the message the caller sees.
            JsonResult jsonResult = validation(salesBillV4);
            if (jsonResult != null && !"0".equals(jsonResult.getCode())) {
                return jsonResult;
            }

            // 校验customNo是否为空
            if (StringUtils.isBlank(salesBillV4.getCustomNo())) {
                log.debug("集成ID-customNo为空。");
                return JsonResult.error("集成ID-customNo为空。");
            }

            // 校验业务单据类型
            SalesBillV4Main salesBillV4Main = salesBillV4.getMessage().get(0).getSalesBillMain();
            // salesbillType is checked after customNo and after validation, so a bill missing
            // several fields reports whichever check comes first in this order.
            if (StringUtils.isBlank(salesBillV4Main.getSalesbillType())) {
                log.debug("业务单据类型-salesbillType为空。");
                return JsonResult.error("业务单据类型-salesbillType为空。");
            }

            try {
                JanusRequest janusRequest = new JanusRequest();
                janusRequest.setData(salesBillV4);
                janusRequest.setIsValid(0);
                // The payload ID is the first message's sales bill number; no check in this class
                // requires that number to be present.
                janusRequest.setPayLoadId(salesBillV4.getMessage().get(0).getSalesBillMain().getSalesbillNo());
                janusRequest.setAction(janusActionConfig.getUploadBill());
                janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);
                jsonResult = apolloClientUtils.sendMsg(janusRequest);
                // A transport-level failure keeps its code and only gets a prefixed message,
                // before any reply body is parsed.
                if (jsonResult.isFail()) {
                    jsonResult.setMessage("业务单上传失败：["+jsonResult.getMessage()+"]");
                    log.info("<=== sales bill data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                    return jsonResult;
                }
                // The reply data must be a JSON string; a non-string value fails the cast, and any
                // exception here lands in the catch, which returns a generic retry message.
                JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
                String message = jsonObjectObj.getString("message");
                String code = jsonObjectObj.getString("code");
                // Remote code "1" leaves the local code from sendMsg as it was; any other remote
                // code, including a missing one, forces local code "1". For example, a reply
                // {"code":"0","message":"x"} comes back with code "1" and message "x".
                if (!"1".equals(code)) {
                    jsonResult.setCode("1");
                }
                // Data is cleared, so callers of the upload receive only the code and the remote
                // message.
                jsonResult.setData(null);
                jsonResult.setMessage(message);
            } catch (Exception e) {
                log.error("error={}", e);
                return JsonResult.error("业务单上传失败,请稍后重试!");
            }
            return jsonResult;
        } else {
            log.debug("业务单主信息为空。");
            return JsonResult.error("业务单主信息为空。");
        }
    }

    /**
     * 销售单作废上传
     *
     * @param salesBillV4Abandon
     * @return
     */
    @Override
    public JsonResult salesBillAbandon(SalesBillV4Abandon salesBillV4Abandon) {
        // One error result is reused for each missing-field case, with only its message replaced.
        JsonResult jsonResult = JsonResult.error("参数有误，请稍后重试。");
        log.debug("sales bill abandon info = {}", JacksonUtil.getInstance().toJson(salesBillV4Abandon));
        // Fields are checked in the order salesbillNo, businessBillType, salesbillType, and only
        // the first missing one is reported.
        if (salesBillV4Abandon == null || StringUtils.isBlank(salesBillV4Abandon.getSalesbillNo())) {
            jsonResult.setMessage("salesbillNo参数不能为空。");
            return jsonResult;
        } else {
            if (StringUtils.isBlank(salesBillV4Abandon.getBusinessBillType())) {
                jsonResult.setMessage("businessBillType参数不能为空。");
                return jsonResult;
            } else if (StringUtils.isBlank(salesBillV4Abandon.getSalesbillType())) {
                jsonResult.setMessage("salesbillType参数不能为空。");
                return jsonResult;
            } else {
                // A blank status defaults to the code of SettlementStatusEnum.STATUS_0; the same
                // value is then copied to both the envelope and the main record below.
                salesBillV4Abandon.setStatus(StringUtils.defaultIfBlank(salesBillV4Abandon.getStatus(), SettlementStatusEnum.STATUS_0.getCode()));
            }
        }

        // The void is sent as a version 4.0 bill with one message holding only a main record and
        // no details; the customer number comes from the TCP section of JanusConfig, not from the
        // caller.
        SalesBillV4 salesBillV4 = new SalesBillV4();
        salesBillV4.setBusinessBillType(salesBillV4Abandon.getBusinessBillType());
        salesBillV4.setStatus(salesBillV4Abandon.getStatus());
        salesBillV4.setCustomNo(janusConfig.getTcp().getCustomerNo());
        salesBillV4.setVersionNo("4.0");

        SalesBillV4Param salesBillV4Param = new SalesBillV4Param();
        SalesBillV4Main salesBillMain = new SalesBillV4Main();
        salesBillMain.setSalesbillNo(salesBillV4Abandon.getSalesbillNo());
        salesBillMain.setStatus(salesBillV4Abandon.getStatus());
        salesBillMain.setBusinessBillType(salesBillV4Abandon.getBusinessBillType());
        salesBillMain.setSalesbillType(salesBillV4Abandon.getSalesbillType());
        salesBillV4Param.setSalesBillMain(salesBillMain);

        salesBillV4.setMessage(Lists.newArrayList(salesBillV4Param));
        try {
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(salesBillV4);
            janusRequest.setIsValid(0);
            janusRequest.setPayLoadId(salesBillV4Abandon.getSalesbillNo());
            // Voids go out under the same upload action as uploads; only the bill content, such as
            // its status and the absence of details, differs.
            janusRequest.setAction(janusActionConfig.getUploadBill());
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);
            JsonResult rec = apolloClientUtils.sendMsg(janusRequest);
            if (rec.isFail()) {
                rec.setMessage("业务单作废失败：["+rec.getMessage()+"]");
                log.info("<=== sales bill abandon fail ,result = {}", JacksonUtil.getInstance().toJson(rec));
                return rec;
            }
            // Reply handling mirrors salesBillUpload: remote code "1" keeps the local code,
            // anything else sets "1", and data is cleared before returning.
            JSONObject jsonObjectObj = JSONObject.parseObject((String) rec.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            if (!"1".equals(code)) {
                rec.setCode("1");
            }
            rec.setData(null);
            rec.setMessage(message);
            return rec;
        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("业务单作废失败,请稍后重试!");
        }
    }


    /**
     * 业务必填信息校验
     *
     * @param salesBillV4
     */
    private JsonResult validation(SalesBillV4 salesBillV4) {
        // Requires businessBillType and status on the envelope, then invoiceType and priceMethod
        // on the first main record, before handing off to childValidation.
        if (salesBillV4 != null && salesBillV4.getMessage() != null && salesBillV4.getMessage().size() >= 1) {
            if (StringUtils.isBlank(salesBillV4.getBusinessBillType()) || StringUtils.isBlank(salesBillV4.getStatus())) {
                log.debug("业务单识别方式或业务单status为空。");
                return JsonResult.error("业务单识别方式或业务单status为空。");
            }

            // 校验主数据
            SalesBillV4Main salesBillV4Main = salesBillV4.getMessage().get(0).getSalesBillMain();
            // salesBillUpload has already ensured that the first main record exists, and this
            // dereference relies on that.
            if (StringUtils.isBlank(salesBillV4Main.getInvoiceType())) {
                log.debug("业务单发票类型为空。");
                return JsonResult.error("业务单发票类型为空。");
            }
            if (StringUtils.isBlank(salesBillV4Main.getPriceMethod())) {
                log.debug("业务单计价方式为空。");
                return JsonResult.error("业务单计价方式为空。");
            }
            // When a seller number is given, the seller's name, tax number, address, bank account,
            // bank name and phone are blanked on the outgoing bill, so only the number is sent for
            // the seller.
            if (StringUtils.isNotBlank(salesBillV4Main.getSellerNo())) {
                salesBillV4Main.setSellerName("");
                salesBillV4Main.setSellerTaxNo("");
                salesBillV4Main.setSellerAddress("");
                salesBillV4Main.setSellerBankAccount("");
                salesBillV4Main.setSellerBankName("");
                salesBillV4Main.setSellerTel("");
            }


            // 校验子数据
            JsonResult jsonResult = childValidation(salesBillV4);
            // Any detail result code other than "0" is passed straight back to salesBillUpload.
            if (jsonResult != null && !"0".equals(jsonResult.getCode())) {
                return jsonResult;
            }
            return JsonResult.ok();
        } else {
            log.debug("业务单必填信息为空。");
            return JsonResult.error("业务单必填信息为空。");
        }
    }

    /**
     * 业务单明细必填信息校验
     *
     * @param salesBillV4
     */
    private JsonResult childValidation(SalesBillV4 salesBillV4) {
        // 校验子数据
        if (salesBillV4 != null && salesBillV4.getMessage() != null
                && salesBillV4.getMessage().get(0).getSalesBillDetails() != null
                && salesBillV4.getMessage().get(0).getSalesBillDetails().size() >= 1) {
            List<SalesBillV4Details> salesBillChildList = salesBillV4.getMessage().get(0).getSalesBillDetails();
            int index = 1;
            for (SalesBillV4Details item : salesBillChildList) {
                index++;
            }

            // Success needs only a non-empty detail list on the first message; no field of any
            // detail is checked.
            return JsonResult.ok();
        } else {
            log.debug("业务单明细信息为空。");
            return JsonResult.error("业务单明细信息为空。");
        }
    }

    /**
     * 保存查询条件
     *
     * @param para
     * @return
     */
    @Override
    public JsonResult saveCondition(SaveConditionParam para) {
        JsonResult jsonResult = JsonResult.error("保存查询失败,请稍后重试!");
        try {
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(para);
            janusRequest.setIsValid(0);
            // The first sales bill number identifies the payload; a null parameter or an empty
            // salesbillNos list throws here and ends in the generic failure from the catch.
            janusRequest.setPayLoadId(para.getSalesbillNos().get(0));
            janusRequest.setAction(janusActionConfig.getSaveCondition());
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("保存查询失败：["+jsonResult.getMessage()+"]");
                log.info("<=== save condition send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            // Unlike the bill methods, a remote code "1" replaces data with the reply's result
            // field, while any other code forces local code "1" and leaves data as the raw reply
            // string.
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            } else {
                jsonResult.setData(jsonObjectObj.get("result"));
            }
            jsonResult.setMessage(message);
        } catch (Exception e) {
            log.error("error={}", e);
            return JsonResult.error("保存查询失败,请稍后重试!");
        }
        return jsonResult;
    }
}
