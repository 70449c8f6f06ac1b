/*
 * Sends expense-bill and imaging operations to a remote platform through ApolloClientUtils and
 * turns the replies into JsonResult objects. Each public method validates its input locally and
 * returns JsonResult.error before any call is made. It then builds a JanusRequest with an action
 * name from JanusActionConfig and the bill code or image id as payload id. pushBillTodo,
 * pushBillStatus, getImageDetails and updateImageUrl tag the request with SYSTEM_PURCHASER and log
 * through a DBMarker. On transport success they pass the reply through handleResult, which
 * replaces the data string with the platform's "result" node and maps the platform code.
 * updateTicketStatus and receiveBillData instead parse the reply inline and mark it failed when
 * the platform code is not "1".
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.remote.XImagingBillService;
import com.calnelor.core.remote.domain.imaging.BusinessBillStatus;
import com.calnelor.core.remote.domain.imaging.BusinessBillTodo;
import com.calnelor.core.remote.domain.imaging.ImageUrlUpdate;
import com.calnelor.core.remote.domain.imaging.ReceiveBillData;
import com.calnelor.core.remote.domain.imaging.RetrievalDetail;
import com.calnelor.core.remote.domain.imaging.TicketStatus;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class XImagingBillServiceImpl implements XImagingBillService {

    private static final Logger log = LoggerFactory.getLogger(XImagingBillServiceImpl.class);

    @Autowired
    private JanusActionConfig janusActionConfig;

    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult pushBillTodo(BusinessBillTodo businessBillData) {
        // getBillMain() is dereferenced without a null check, so a null bill main throws
        // NullPointerException rather than returning an error result.
        String billCode = businessBillData.getBillMain().getBillCode();
        if (StringUtils.isBlank(billCode)) {
            return JsonResult.error("报销单号不能为空");
        }
        String billCodeType = businessBillData.getBillMain().getBillCodeType();
        if (StringUtils.isBlank(billCodeType)) {
            return JsonResult.error("报销单类型不能为空");
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(businessBillData);
        janusRequest.setIsValid(0);
        // The bill code serves as the payload id and also as the key in every log line of this
        // method.
        janusRequest.setPayLoadId(billCode);
        janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
        janusRequest.setAction(janusActionConfig.getBusinessBillUpload());
        log.info(DBMarkerUtils.DBM_PUSH_BILL_TODO, "===> 推送报销单待办[{}]上传平台, 请求报文 = {}", billCode, janusRequest);
        JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_PUSH_BILL_TODO, "<=== 推送报销单待办[{}]上传平台失败,平台返回报文 = {}", billCode, jsonResult);
            // On transport failure only the message gets a prefix; the data stays the raw reply
            // and handleResult is not applied.
            jsonResult.setMessage("推送报销单待办失败[" + jsonResult.getMessage() + "]");
        } else {
            log.info(DBMarkerUtils.DBM_PUSH_BILL_TODO, "<=== 推送报销单待办[{}]上传平台成功,平台返回报文 = {}", billCode, jsonResult);
            // A transport success can still become a local failure here: a platform code "2", for
            // example, maps to local code "1", so callers must check the returned result's code.
            handleResult(jsonResult);
        }
        return jsonResult;
    }

    @Override
    public JsonResult pushBillStatus(BusinessBillStatus businessBillStatus) {

        String billCode = businessBillStatus.getBillCode();
        if (StringUtils.isBlank(billCode)) {
            return JsonResult.error("报销单号不能为空");
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(businessBillStatus);
        janusRequest.setIsValid(0);
        janusRequest.setPayLoadId(billCode);
        janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
        janusRequest.setAction(janusActionConfig.getUpdateBillStatus());
        log.info(DBMarkerUtils.DBM_PUSH_BILL_STATUS, "===> 同步报销单状态[{}]上传平台, 请求报文 = {}", billCode, janusRequest);
        JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_PUSH_BILL_STATUS, "<=== 同步报销单状态[{}]上传平台失败,平台返回报文 = {}", billCode, jsonResult);
            jsonResult.setMessage("同步报销单状态上传失败[" + jsonResult.getMessage() + "]");
        } else {
            log.info(DBMarkerUtils.DBM_PUSH_BILL_STATUS, "<=== 同步报销单状态[{}]上传平台成功,平台返回报文 = {}", billCode, jsonResult);
            handleResult(jsonResult);
        }
        return jsonResult;
    }

    @Override
    public JsonResult getImageDetails(RetrievalDetail retrievalDetail) {
        // A null retrievalDetail throws NullPointerException here; only a blank requestNo is
        // turned into an error result.
        String requestNo = retrievalDetail.getRequestNo();
        if (StringUtils.isBlank(requestNo)) {
            return JsonResult.error("报销单号或影像ID不能为空");
        }
        Map<String, String> retrievalDetailMap;
        try {
            // The bean's readable properties are turned into a string map and passed through
            // setOthers for the GET call, rather than as request data.
            retrievalDetailMap = BeanUtils.describe(retrievalDetail);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            return JsonResult.error("请求参数转换异常");
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setOthers(retrievalDetailMap);
        janusRequest.setIsValid(0);
        janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
        janusRequest.setPayLoadId(retrievalDetail.getRequestNo());
        janusRequest.setAction(janusActionConfig.getImageDetail());
        log.info(DBMarkerUtils.DBM_GET_IMG_DETAILS, "===> 影像调阅详情[{}]上传平台, 请求报文 = {}", requestNo, janusRequest);
        // This is the only method that uses sendHttpGetMsg; every other method here uses sendMsg.
        JsonResult jsonResult = apolloClientUtils.sendHttpGetMsg(janusRequest);
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_GET_IMG_DETAILS, "<=== 影像调阅详情[{}]上传平台失败,平台返回报文 = {}", requestNo, jsonResult);
            jsonResult.setMessage("影像调阅详情上传失败[" + jsonResult.getMessage() + "]");
        } else {
            log.info(DBMarkerUtils.DBM_GET_IMG_DETAILS, "<=== 影像调阅详情[{}]上传平台成功,平台返回报文 = {}", requestNo, jsonResult);
            handleResult(jsonResult);
        }
        return jsonResult;
    }

    @Override
    public JsonResult updateImageUrl(ImageUrlUpdate urlUpdate) {
        Long imageId = urlUpdate.getImageId();
        // A null, zero or negative id is rejected; for example imageId 0 returns the "影像ID不能为空"
        // error.
        if(imageId == null || imageId <= 0){
            return JsonResult.error("影像ID不能为空");
        }
        String imageUrl = urlUpdate.getImageUrl();
        if(StringUtils.isBlank(imageUrl)){
            return JsonResult.error("新影像URL不能为空");
        }
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(urlUpdate);
        janusRequest.setIsValid(0);
        janusRequest.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
        // toString cannot fail here because the null check above has already returned for a null
        // id.
        janusRequest.setPayLoadId(urlUpdate.getImageId().toString());
        janusRequest.setAction(janusActionConfig.getUpdateImageUrl());
        log.info(DBMarkerUtils.DBM_UPDATE_IMG_URL, "===> 更新影像地址[{}]上传平台, 请求报文 = {}", imageId, janusRequest);
        JsonResult jsonResult = apolloClientUtils.sendMsg(janusRequest);
        if (jsonResult.isFail()) {
            log.info(DBMarkerUtils.DBM_UPDATE_IMG_URL, "<=== 更新影像地址[{}]上传平台失败,平台返回报文 = {}", imageId, jsonResult);
            jsonResult.setMessage("更新影像地址上传失败[" + jsonResult.getMessage() + "]");
        } else {
            log.info(DBMarkerUtils.DBM_UPDATE_IMG_URL, "<=== 更新影像地址[{}]上传平台成功,平台返回报文 = {}", imageId, jsonResult);
            handleResult(jsonResult);
        }
        return  jsonResult;
    }

    /**
     * Rewrites a transport-success result in place from the platform's JSON body. Data must be a
     * JSON string; if parsing yields null, the containsKey call throws NullPointerException.
     */
    private void handleResult(JsonResult jsonResult) {
        JSONObject jsonObjectObj = JSONObject.parseObject( (String)jsonResult.getData());

        if(jsonObjectObj.containsKey("message")){
            jsonResult.setMessage(jsonObjectObj.getString("message"));
        }
        // platform code "1" means success, mapped to local code "0"
        if(jsonObjectObj.containsKey("code")){
            jsonResult.setCode("1".equals(jsonObjectObj.getString("code"))? "0" : "1");
        }
        // The data becomes the parsed "result" node (an object, array or value, or null when
        // absent) instead of the raw string.
        jsonResult.setData(jsonObjectObj.get("result"));
    }

    @Override
    public JsonResult updateTicketStatus(TicketStatus ticketStatus) {
        // Starts as an error so each validation branch only needs to set a message.
        JsonResult jsonResult = JsonResult.error();
        if (ticketStatus == null) {
            jsonResult.setMessage("票据信息不能为空");
            return jsonResult;
        }
        if (StringUtils.isBlank(ticketStatus.getImageId())) {
            jsonResult.setMessage("影像ID不能为空");
            return jsonResult;
        }
        if (StringUtils.isBlank(ticketStatus.getStatus())) {
            jsonResult.setMessage("票据状态不能为空");
            return jsonResult;
        }
        // Unlike the four methods above, no isValid flag or system is set and the request is not
        // logged.
        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(ticketStatus);
        janusRequest.setPayLoadId(ticketStatus.getImageId());
        janusRequest.setAction(janusActionConfig.getUpdateTicketStatus());
        // Transport failure is not checked on its own; whether the data parses decides the
        // outcome.
        jsonResult = apolloClientUtils.sendMsg(janusRequest);

        JSONObject jsonObjectObj = JSONObject.parseObject( (String)jsonResult.getData());
        // When parsing yields null, the code is forced to "1" and the transport's message is kept.
        if (jsonObjectObj == null) {
            jsonResult.setCode("1");
            return jsonResult;
        }
        String code = jsonObjectObj.getString("code");
        String message = jsonObjectObj.getString("message");
        // Any code other than "1", including a missing one, becomes a local failure carrying the
        // platform message. On success the result keeps the transport code and the raw data
        // string, unlike the results of handleResult.
        if(!"1".equals(code)){
            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;
        }
        return jsonResult;
    }

    @Override
    public JsonResult receiveBillData(ReceiveBillData receiveBillData) {
        JsonResult jsonResult = JsonResult.error();
        if (receiveBillData == null || receiveBillData.getBillMain() == null) {
            jsonResult.setMessage("单据信息不能为空");
            return jsonResult;
        }
        // This replaces the initial error result; on success it returns ok, which the send result
        // below then overwrites.
        jsonResult=validateBillMain(receiveBillData);
        if(jsonResult.isFail()) {
            return  jsonResult;
        }

        JanusRequest janusRequest = new JanusRequest();
        janusRequest.setData(receiveBillData);
        janusRequest.setPayLoadId(receiveBillData.getBillMain().getBillCode());
        janusRequest.setAction(janusActionConfig.getReceiveBillData());
        jsonResult = apolloClientUtils.sendMsg(janusRequest);
        // The reply is handled the same way as in updateTicketStatus: a null parse result or a
        // platform code other than "1" becomes local code "1".
        JSONObject jsonObjectObj = JSONObject.parseObject( (String)jsonResult.getData());
        if (jsonObjectObj == null) {
            jsonResult.setCode("1");
            return jsonResult;
        }

        String code = jsonObjectObj.getString("code");
        String message = jsonObjectObj.getString("message");
        if(!"1".equals(code)){
            jsonResult.setCode("1");
            jsonResult.setMessage(message);
            return jsonResult;
        }
        return jsonResult;
    }

    /**
     * Checks four fields in a fixed order and returns only the first blank one; for example, a
     * blank billCode together with a blank userName yields only the billCode message. The caller
     * has already ensured that billMain is non-null.
     */
    private JsonResult validateBillMain(ReceiveBillData receiveBillData){
        if (StringUtils.isBlank(receiveBillData.getBillMain().getBillCode())) {
            return JsonResult.error("单据号【billCode】不能为空");
        }
        if (StringUtils.isBlank(receiveBillData.getBillMain().getBillCodeType())) {
            return JsonResult.error("单据类型【billCodeType】不能为空");
        }
        if (StringUtils.isBlank(receiveBillData.getBillMain().getUserId())) {
            return JsonResult.error("用户账号【UserCode】不能为空");
        }
        if (StringUtils.isBlank(receiveBillData.getBillMain().getUserName())) {
            return JsonResult.error("用户名称【userName】不能为空");
        }
        return JsonResult.ok();
    }

}
