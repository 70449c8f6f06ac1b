/*
 * Handles a received "billPushv4" message reporting the result of a sales bill import and forwards
 * a summary to IKingdeeService.salesBillUploadResult. It reads code, message and status from the
 * header's others map. It parses the payload into a map with a "main" list and an optional "items"
 * list, and builds a SellerSalesBillMain holding the bill number, mapped status code and remarks.
 * The bill number, status, remark and a processResult label are then serialised to JSON for the
 * service. An empty others map or an empty main list ends processing with an error result.
 */
package com.garvotor.admin.handle;

import com.alibaba.fastjson.JSON;
import com.garvotor.admin.domain.SellerSalesBillMain;
import com.garvotor.admin.module.seller.service.IKingdeeService;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.constan.SalesbillHandleEnum;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;
import com.calnelor.core.common.domain.XReceiveMsgType;
import com.calnelor.core.handle.BaseReceiveMsgServiceHandle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description:结算单导入结果反馈V4，回传处理结果
 */
@XReceiveMsgType("billPushv4")
public class SellerBillPushV4ServiceHandle extends BaseReceiveMsgServiceHandle {

    private final static Logger log = LoggerFactory.getLogger(SellerBillPushV4ServiceHandle.class);
    @Autowired
    private IKingdeeService iKingdeeService;

    @Override
    public JsonResult process(SealedRecMessage sealedMessage) {
        Map<String, String> othersMap = sealedMessage.getHeader().getOthers();
        if (othersMap == null || othersMap.size() < 1) {
            log.info("others empty . others={}", JacksonUtil.getInstance().toJson(othersMap));
            return JsonResult.error("others empty");
        }

        String code = othersMap.get("code");//流水操作结果
        String message = othersMap.get("message");//流水操作信息
        String systemOrign = othersMap.get("systemOrign");//平台的系统编码
        String status = othersMap.get("status");
        // The payload object is turned into text with toString and parsed by fastjson, so it must
        // be JSON text containing a "main" array of objects.
        String object = sealedMessage.getPayload().getObj().toString();
        Map objectMap = JSON.parseObject(object, Map.class);
        List<Map> main = (List<Map>) objectMap.get("main");
        if (main == null || main.size() < 1) {
            log.warn("结算单反馈数据解析失败");
            return JsonResult.error("结算单反馈数据解析失败");
        }
        SellerSalesBillMain sellerSalesBillMain = new SellerSalesBillMain();
        sellerSalesBillMain.setCode(code);
        sellerSalesBillMain.setMessage(message);
        Map contentMap = new HashMap<>();
        StringBuffer processRemark = new StringBuffer();
        //非成功时收集主单及明细的处理备注
        if (!"1".equals(code)) {
            main.forEach(itemsMap -> {
                // Each main entry overwrites the bill number, and the number is set again
                // afterwards from the first entry. The lasting effect of this loop is therefore
                // the remark collection.
                sellerSalesBillMain.setSalesbillNo(itemsMap.get("salesbillNo").toString());
                String remark = Objects.toString(itemsMap.get("processRemark"), "");
                if(StringUtils.isNotBlank(remark)) {
                    processRemark.append(remark);
                }
            });
            List<Map> processDetails = ObjectUtils.defaultIfNull((List<Map>) objectMap.get("items"), Collections.emptyList());
            processDetails.forEach(itemsMap -> {
                String salesbillItemNo = itemsMap.get("salesbillItemNo").toString();
                String remark = Objects.toString(itemsMap.get("processRemark"), "");
                if(StringUtils.isNotBlank(remark)) {
                    // Remarks are joined with no separator and follow any main-entry remarks. For
                    // example, items A1 with "x" and A2 with "y" add "A1:xA2:y".
                    processRemark.append(salesbillItemNo + ":" + remark);
                }
            });
        }
        // Only code "-1" counts as failure; any other value, including null or "0", takes the
        // success branch. A status other than "0" or "1" leaves the header's code unchanged, and
        // that code is sent as processStatus.
        if ("-1".equals(code)) {
            contentMap.put("processResult", "导入失败");
            if ("0".equals(status)) {
                // These codes come from the SalesbillHandleEnum in
                // com.calnelor.core.common.constan, not the one in this module's domain package.
                sellerSalesBillMain.setCode(SalesbillHandleEnum.HANDLE_4.getCode());
            } else if ("1".equals(status)) {
                sellerSalesBillMain.setCode(SalesbillHandleEnum.HANDLE_01.getCode());
            }
        } else {
            //导入成功
            contentMap.put("processResult", "导入成功");
            if ("0".equals(status)) {
                sellerSalesBillMain.setCode(SalesbillHandleEnum.HANDLE_4.getCode());
            } else if ("1".equals(status)) {
                sellerSalesBillMain.setCode(SalesbillHandleEnum.HANDLE_1.getCode());
            }
        }
        //获取结果
        sellerSalesBillMain.setSalesbillNo(main.get(0).get("salesbillNo") + "");
        sellerSalesBillMain.setProcessRemark(processRemark.toString());
        log.info("receive sellerInvoicePush data and saved sellerInvoiceDetail ,size={} ", processRemark);
        //回传处理结果
        contentMap.put("salesbillNo", sellerSalesBillMain.getSalesbillNo());
        contentMap.put("processStatus", sellerSalesBillMain.getCode());
        contentMap.put("processRemark", processRemark.toString());
        String content = JacksonUtil.getInstance().toJson(contentMap);
        JsonResult jsonResult = iKingdeeService.salesBillUploadResult(content);
        return jsonResult;
    }

}
