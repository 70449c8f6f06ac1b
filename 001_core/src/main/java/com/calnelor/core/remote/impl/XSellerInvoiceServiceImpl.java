/*
 * Sends seller invoice operations through ApolloClientUtils: abandoning and red-flushing invoices,
 * resending invoice e-mails, converting a PDF to an image, and querying stock. invoiceAbandon,
 * invoiceRedFlush and sendEmailByInvoice share one pattern. Each checks the invoice code and
 * number in turn and builds a JanusRequest for the seller system, with a payload id taken from the
 * invoice and the action from JanusActionConfig. Each sends it with sendMsg, then rewrites the
 * returned JsonResult from the reply JSON's message, code and result fields. pdfToImg sends over
 * HTTP with a fixed action and returns the gateway result as it is. inventoryQuery returns an
 * Either holding the parsed stock list or an error message.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calnelor.apollo.core.domain.applybill.ApplyBillParam;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.common.utils.GlobalValidationUtils;
import com.calnelor.core.remote.XSellerInvoiceService;
import com.calnelor.core.remote.domain.InvoiceAbandon;
import com.calnelor.core.remote.domain.InvoiceRedFlush;
import com.calnelor.core.remote.domain.PdfToImgRequest;
import com.calnelor.core.remote.domain.SendEmailEntity;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.sellerInvoice.InventoryQueryRequest;
import com.calnelor.core.remote.domain.sellerInvoice.InventoryQueryResponse;

import io.vavr.control.Either;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XSellerInvoiceServiceImpl implements XSellerInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(XSellerInvoiceServiceImpl.class);

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult invoiceAbandon(InvoiceAbandon invoiceAbandon) {

        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (invoiceAbandon == null || StringUtils.isBlank(invoiceAbandon.getInvoiceCode())) {
            jsonResult.setMessage("发票作废参数错误,缺少发票代码.");
            return jsonResult;
        }

        // By this point invoiceAbandon is known to be non-null, so only the invoice number is
        // tested.
        if (invoiceAbandon == null || StringUtils.isBlank(invoiceAbandon.getInvoiceNo())) {
            jsonResult.setMessage("发票作废参数错误,缺少发票号码.");
            return jsonResult;
        }

        // A release flag of 0 or below is rejected; 1 or more passes.
        if (invoiceAbandon.getReleaseFlag() < 1) {
            jsonResult.setMessage("发票作废参数错误,缺少释放方式.");
            return jsonResult;
        }

        try {

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(invoiceAbandon);
            janusRequest.setIsValid(0);
            // The invoice number doubles as the payload id.
            janusRequest.setPayLoadId(invoiceAbandon.getInvoiceNo());
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);
            janusRequest.setAction(janusActionConfig.getInvoiceAbandon());

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("发票作废上传失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== invoice abandon data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // The reply data is read as JSON with message, code and result fields. If code is
            // anything other than "1", the result's code is set to "1"; otherwise the send
            // result's own code stays. The data then becomes the result string and the message is
            // replaced. For example, {"code":"0","message":"m","result":"r"} gives code "1", data
            // "r" and message "m".
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            return jsonResult;
        } catch (Exception e) {
            // The error message embeds the exception's toString, so its class name and message
            // reach the caller.
            log.error("error={}", e);
            jsonResult = JsonResult.error("发票作废上传失败：[" + e + "]");
        }
        // After an exception, this returns an error that names the exception.
        return jsonResult;
    }

    @Override
    public JsonResult invoiceRedFlush(InvoiceRedFlush invoiceRedFlush) {
        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (invoiceRedFlush == null || StringUtils.isBlank(invoiceRedFlush.getInvoiceCode())) {
            jsonResult.setMessage("发票红冲参数错误,缺少发票代码.");
            return jsonResult;
        }

        if (invoiceRedFlush == null || StringUtils.isBlank(invoiceRedFlush.getInvoiceNo())) {
            jsonResult.setMessage("发票红冲参数错误,缺少发票号码.");
            return jsonResult;
        }

        if (invoiceRedFlush.getReleaseFlag() < 1) {
            jsonResult.setMessage("发票红冲参数错误,缺少释放方式.");
            return jsonResult;
        }

        try {
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(invoiceRedFlush);
            janusRequest.setIsValid(0);
            janusRequest.setPayLoadId(invoiceRedFlush.getInvoiceNo());
            janusRequest.setAction(janusActionConfig.getInvoiceRedFlush());
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);

            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("发票红冲上传失败：[" + jsonResult.getMessage() + "]");
                log.info("<=== invoice abandon data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");
            // Same rewrite as in invoiceAbandon: a remote code other than "1" sets the result code
            // to "1", and data and message come from the reply.
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            return jsonResult;
        } catch (Exception e) {
            log.error("error={}", e);
        }
        return JsonResult.error("发票红冲上传失败,请稍后重试!");
    }

    @Override
    public JsonResult partialRedRush(ApplyBillParam applyBillParam) {
        return null;
    }

    @Override
    public JsonResult pdfToImg(PdfToImgRequest pdfToImgRequest) {
        JsonResult jsonResult = JsonResult.error("pdt to img error!");
        Map<String, Object> map;
        try {
            log.debug("pdt to img info = {}", JacksonUtil.getInstance().toJson(pdfToImgRequest));
            jsonResult = GlobalValidationUtils.pdfToImgValidation(pdfToImgRequest);
            if (jsonResult.isFail()) {
                return jsonResult;
            }
            map = new HashMap<>();
            map.put("path", pdfToImgRequest.getPath());
            map.put("imgType", pdfToImgRequest.getImgType());

            Map<String, String> others = new HashMap<>();
            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(map);
            janusRequest.setIsValid(0);
            janusRequest.setOthers(others);
            janusRequest.setPayLoadId(GlobalUtils.getUUID());

            janusRequest.setAction("invoicePdfImg");

            jsonResult = apolloClientUtils.sendHttpMsg(janusRequest);
            if (jsonResult.isFail()) {
                return jsonResult;
            }
        } catch (Exception e) {
            log.error("pdfToImg error={}", e);
            jsonResult.setMessage(e.getMessage());
        }
        return jsonResult;
    }

    @Override
    public JsonResult sendEmailByInvoice(SendEmailEntity entity) {

        JsonResult jsonResult = JsonResult.error("参数错误,请确认后重试!");
        if (entity == null || StringUtils.isBlank(entity.getInvoiceCode())) {
            jsonResult.setMessage("邮件重发参数错误,缺少发票代码.");
            return jsonResult;
        }

        if (entity == null || StringUtils.isBlank(entity.getInvoiceNo())) {
            jsonResult.setMessage("邮件重发参数错误,缺少发票号码.");
            return jsonResult;
        }

        if (null == entity.getEmailList() || entity.getEmailList().size() < 1) {
            jsonResult.setMessage("邮件重发参数错误,缺少邮件地址.");
            return jsonResult;
        }

        try {
            JanusRequest janusRequest = new JanusRequest();

            janusRequest.setData(entity);
            janusRequest.setIsValid(0);
            // The payload id joins the number and then the code, so number "123" with code "456"
            // gives "123456".
            janusRequest.setPayLoadId(entity.getInvoiceNo() + entity.getInvoiceCode());
            janusRequest.setAction(janusActionConfig.getSendEmail());
            janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_SELLER);
            jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("邮件重发上传失败：[" + jsonResult.getMessage() + "]");
                log.info(DBMarkerUtils.DBM_SEND_EMAIL, "<=== invoice abandon data send fail ,result = {}", JacksonUtil.getInstance().toJson(jsonResult));
                return jsonResult;
            }

            // The reply is handled the same way as in invoiceAbandon, and the rewritten result is
            // logged under the e-mail marker before it is returned.
            JSONObject jsonObjectObj = JSONObject.parseObject((String) jsonResult.getData());
            String message = jsonObjectObj.getString("message");
            String code = jsonObjectObj.getString("code");
            String result = jsonObjectObj.getString("result");
            if (!"1".equals(code)) {
                jsonResult.setCode("1");
            }
            jsonResult.setData(result);
            jsonResult.setMessage(message);
            log.info(DBMarkerUtils.DBM_SEND_EMAIL, "<=== 反馈业务系统, 返回报文 = {}", JacksonUtil.getInstance().toJson(jsonResult));
            return jsonResult;
        } catch (Exception e) {
            // The exception is only logged; the caller receives the fixed retry message below.
            log.error("error={}", e);
        }
        return JsonResult.error("邮件重发上传失败,请稍后重试!");
    }

    @Override
    public Either<String, List<InventoryQueryResponse>> inventoryQuery(InventoryQueryRequest inventoryQueryRequest) {
        try {
            if (inventoryQueryRequest == null) {
                return Either.left("参数必填，请确认后重试。");
            }

            JanusRequest janusRequest = new JanusRequest();
            janusRequest.setData(inventoryQueryRequest);
            janusRequest.setIsValid(0);
            janusRequest.setAction(janusActionConfig.getQueryStock());
            JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
            if (jsonResult.isFail()) {
                jsonResult.setMessage("查询实时库存失败：[" + jsonResult.getMessage() + "]");
                log.debug("<=== 查询实时库存失败，返回报文= {}", JacksonUtil.getInstance().toJson(jsonResult));
                return Either.left(jsonResult.getMessage());
            }

            String content = (String) jsonResult.getData();
            log.debug("<=== 查询实时库存成功，返回报文= {}", content);
            // The full generic TypeReference lets fastjson build InventoryQueryResponse elements
            // rather than plain JSON objects inside the result list.
            OpenApiResponse<List<InventoryQueryResponse>> openApiResponse = JSONObject.parseObject(content,
                    new TypeReference<OpenApiResponse<List<InventoryQueryResponse>>>() {
                    });
            if (openApiResponse.isFail()) {
                return Either.left(openApiResponse.getMessage());
            }
            return Either.right(openApiResponse.getResult());
        } catch (Exception e) {
            log.error("error={}", e);
            return Either.left("查询实时库存失败:" + e.getMessage());
        }
    }
}
