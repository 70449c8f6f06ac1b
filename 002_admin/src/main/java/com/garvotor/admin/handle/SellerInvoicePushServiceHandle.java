/*
 * Handles a received "invoice_notify_eventv4" message carrying invoice data. It parses the payload
 * JSON and rewrites invoiceMain.status into an InvoiceStatusEnum code using the status and redFlag
 * fields. It then repackages the main object and the invoiceDetails array under new keys and
 * passes the JSON to IKingdeeService.saveSalesInvoiceService. An exception is caught and its
 * message is placed on the result that is returned.
 */
package com.garvotor.admin.handle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvotor.admin.domain.InvoiceStatusEnum;
import com.garvotor.admin.module.seller.service.IKingdeeService;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.SealedRecMessage;
import com.calnelor.core.common.domain.XReceiveMsgType;
import com.calnelor.core.handle.BaseReceiveMsgServiceHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
* @Description: 发票回写数据处理
*/
@XReceiveMsgType("invoice_notify_eventv4")
public class SellerInvoicePushServiceHandle extends BaseReceiveMsgServiceHandle {

    private final static Logger log = LoggerFactory.getLogger(SellerInvoicePushServiceHandle.class);

    private final static String JSON_INVOICE_MAIN = "sellerInvoiceMain";
    private final static String JSON_INVOICE_DETAILS = "sellerInvoiceDetails";

    @Autowired
    private IKingdeeService iKingdeeService;
    @Override
    public JsonResult process(SealedRecMessage sealedMessage) {

        // Preset error result. If any step up to and including the service call throws, this
        // object is returned with only its message replaced.
        JsonResult jsonResult = JsonResult.error("回写失败.");
        try {
            // 服务体解析
            Object obj = sealedMessage.getPayload().getObj();
            log.info("====收到发票回写数据={}",JacksonUtil.getInstance().toJson(obj));
            // The payload must be a JSON string; another type fails the cast. A missing
            // invoiceMain or a missing or non-numeric status fails in the following lines, and
            // every such failure ends in the catch.
            JSONObject jsonObjectObj = JSONObject.parseObject((String) obj);
            JSONObject invoiceMain = jsonObjectObj.getJSONObject("invoiceMain");
            // 发票状态及红字标记转换
            String status = invoiceMain.getString("status");
            String redFlag = invoiceMain.getString("redFlag");
            int statusCode = invoiceStatus(Integer.parseInt(status), redFlag);
            invoiceMain.put("status", statusCode);
            // 组装目标格式
            JSONObject tmp = new JSONObject();
            tmp.put(JSON_INVOICE_MAIN, invoiceMain);
            JSONArray jsonSellerInvoiceDetailsArray = jsonObjectObj.getJSONArray("invoiceDetails");
            tmp.put(JSON_INVOICE_DETAILS, jsonSellerInvoiceDetailsArray);
            // 内容
            String content = tmp.toString();
            log.info("content={}",content);
            jsonResult = iKingdeeService.saveSalesInvoiceService(content);
        } catch (Exception e) {
           jsonResult.setMessage(e.getMessage());
            log.error("error={}", e);
        }

        return jsonResult;
    }

    /**
     * 将发票状态及红字标记转换为InvoiceStatusEnum编码
     * @param status
     * @param redFlag
     * @return
     */
    public int invoiceStatus(int status, String redFlag) {
        int statusCode = InvoiceStatusEnum.STATUS_INVOICED.getCode();
        if (0 == status) {
            statusCode = InvoiceStatusEnum.STATUS_OBSOLETE.getCode();
        }else {
            if("5".equals(redFlag)) {
                statusCode = InvoiceStatusEnum.STATUS_RED.getCode();
            }else if("3".equals(redFlag)) {
                statusCode = InvoiceStatusEnum.STATUS_REDRUSH.getCode();
            }else if("4".equals(redFlag)) {
                statusCode = InvoiceStatusEnum.STATUS_WILD.getCode();
            }
        }
        return statusCode;
    }

}
