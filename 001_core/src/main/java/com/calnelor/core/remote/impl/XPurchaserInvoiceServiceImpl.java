/*
 * Forwards invoice verification, recognition, authentication, tax turn-out, business-status and
 * imaging-bill requests to a remote service through ApolloClientUtils and turns the replies into
 * JsonResult values. Each public method optionally validates its input with GlobalValidationUtils,
 * wraps the payload in a JanusRequest with an action name from JanusActionConfig, a payload id and
 * sometimes a tenant-id header from JanusConfig, then sends it. For most calls the reply data is a
 * JSON string whose code (plus status for recognition) decides the final code "0" or "1", whose
 * result field becomes the data and whose message becomes the message. An exception inside a
 * method's try block becomes an error JsonResult carrying the exception text and the
 * CLOUD_TRACE_ID taken from the logging MDC. The class keeps no mutable state beyond its three
 * injected collaborators, so its methods need no particular call order.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.constan.JanusSystemEnum;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.DBMarkerUtils;
import com.calnelor.core.common.utils.GlobalValidationUtils;
import com.calnelor.core.common.utils.ZipHelper;
import com.calnelor.core.remote.XPurchaserInvoiceService;
import com.calnelor.core.remote.domain.BizStatus;
import com.calnelor.core.remote.domain.VerifyParam;
import com.calnelor.core.remote.domain.VerifyRequest;
import com.calnelor.core.remote.domain.imaging.BusinessBillStatus;
import com.calnelor.core.remote.domain.imaging.BusinessBillTodo;
import com.calnelor.core.remote.domain.imaging.ImageUrlUpdate;
import com.calnelor.core.remote.domain.imaging.RetrievalDetail;
import com.calnelor.core.remote.domain.purchaser.InvoiceAuthRequest;
import com.calnelor.core.remote.domain.purchaser.TurnOutRequest;
import com.calnelor.core.remote.domain.recognition.RecognitionFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean; all three autowired fields must be injected before any method runs, because every
 * method reads janusActionConfig and apolloClientUtils.
 */
@Component
public class XPurchaserInvoiceServiceImpl implements XPurchaserInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(XPurchaserInvoiceServiceImpl.class);

    /**
     * Source of the tenant ids, the customer number and the default recognition group; it is read
     * on every call, so nothing from it is cached in this class.
     */
    @Autowired
    private JanusConfig janusConfig;

    /**
     * One getter per operation supplies the action name sent in the request; both invoiceVerify
     * overloads share getInvoiceVerify.
     */
    @Autowired
    private JanusActionConfig janusActionConfig;

    /**
     * Transport for every call: sendMsg everywhere except queryRecognitionResult, which uses
     * sendGetMsg.
     */
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Override
    public JsonResult invoiceVerify(VerifyParam param) {
        // Starts as an error result; an exception replaces it with a new error result, so the
        // caller sees a failure.
        JsonResult result = JsonResult.error("");
        // The JSON argument is built before log.debug decides the level, so the whole param is
        // serialized on every call even when debug is off.
        log.debug(">>>>>> invoice verify upload info = {}", JacksonUtil.getInstance().toJson(param));
        try {
            // This check runs before param is touched, so a missing tenant id returns with the
            // caller's object unchanged.
            if (StringUtils.isBlank(janusConfig.getTenantId())) {
                log.warn("calnelor.janus.tenantId 没有配置");
                return JsonResult.error("calnelor.janus.tenantId没有配置");
            }
            // The customer number is filled from config before validation, so the validator sees
            // it, and it overwrites whatever the caller set.
            param.setCustomerNo(janusConfig.getTcp().getCustomerNo());
            // A null validation result counts as a pass; only a result that reports failure stops
            // the call.
            result = GlobalValidationUtils.invoiceVerifyValidation(param);
            if(result!=null && result.isFail()){
                return result;
            }
            JanusRequest request = new JanusRequest();
            // The caller's serialNo becomes the payload id of the remote request.
            request.setPayLoadId(param.getSerialNo());
            Map<String, String> head = new HashMap<>();
            head.put("tenant-id", janusConfig.getTenantId());
            request.setHeader(head);
            request.setAction(janusActionConfig.getInvoiceVerify());
            request.setIsValid(0);
            request.setData(param);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< invoice verify result = {}", JacksonUtil.getInstance().toJson(result));

            if(result==null || result.isFail()){
                // A null reply is replaced by a fresh error result so the message prefix below can
                // still be applied and a non-null value is returned.
                result = result == null ? JsonResult.error() : result;
                result.setMessage("验真请求失败：["+result.getMessage()+"]");
                log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求失败，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }

            // The reply data must be a String holding JSON; data of another type or text that does
            // not parse ends in the catch block with an error result.
            JSONObject jsonNode = JSONObject.parseObject((String)result.getData());
            String message = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");

            result.setCode("0");
            // The case-insensitive comparison means a code of "txwrvc0001" also yields "0"; any
            // other code, or a missing one, yields "1".
            if(!"TXWRVC0001".equalsIgnoreCase(code)){
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求成功, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));

        } catch (Exception e) {
            log.error("invoice verify request error={}", e);
            // The trace id from the MDC is appended so a caller's error message can be matched to
            // the log lines of this request.
            result = JsonResult.error("验真请求失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求失败，返回报文 = {}", result.getMessage());
        }

        return result;
    }

    @Override
    public JsonResult queryVerifyResult(String invoiceId) {
        // Logged before the blank check, so an empty id still leaves a debug line.
        log.debug(">>>>>> query verify result invoiceId info = {}", invoiceId);
        JsonResult result = JsonResult.error();
        try {
            // A blank id returns the error result created above with only its message set; no
            // remote call is made.
            if(StringUtils.isBlank(invoiceId)){
                log.info("query verify result invoiceId empty. ");
                result.setMessage("query verify result invoiceId empty. ");
                return result;
            }

            // No tenant header or payload id is set here; the data is a one-entry map keyed
            // invoiceId.
            JanusRequest request = new JanusRequest();
            request.setAction(janusActionConfig.getQueryVerifyResult());
            Map<String, String> m = new HashMap<>();
            m.put("invoiceId", invoiceId);
            request.setData(m);
            result = apolloClientUtils.sendMsg(request);

            // The reply is not parsed: its data is passed back as received, and on failure the
            // remote message is replaced by a fixed text.
            if(result.isFail()){
                result.setMessage("query verify result fail.");
                log.info(DBMarkerUtils.DBM_VERIFY_RESULT_QUERY,"<=== 验真结果查询失败, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
            }else{
                log.info(DBMarkerUtils.DBM_VERIFY_RESULT_QUERY,"<=== 验真结果查询成功, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
            }
        } catch (Exception e) {
            log.error("query verify result error={}", e);
            // The catch sets the message on the current result instead of creating one, so if the
            // reply was already received its code and data are kept.
            result.setMessage("验真结果查询失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.info(DBMarkerUtils.DBM_VERIFY_RESULT_QUERY,"<=== 验真结果查询失败，返回报文 = {}", result.getMessage());
        }

        return result;
    }

    @Override
    public JsonResult recognizeByUrl(RecognitionFile uploadFile) {
        log.debug(">>>>>> invoice recognition info：title={},scene={},serialNo={}", uploadFile.getTitle(), uploadFile.getScene(), uploadFile.getSerialNo());
        JsonResult res = JsonResult.error("");
        try {
            // A null validation result is treated as a pass, as in invoiceVerify.
            res = GlobalValidationUtils.recognizeByUrlValidation(uploadFile);
            if(res!=null && res.isFail()){
                return res;
            }

            // An empty group falls back to the configured group flag; the caller's object is
            // changed in place.
            if(StringUtils.isBlank(uploadFile.getGroup())){
                uploadFile.setGroup(janusConfig.getGroupFlag());
            }

            uploadFile.setCustomerNo(janusConfig.getTcp().getCustomerNo());

            // The raw bytes are cleared before sending, so only the file reference fields of the
            // caller's object go out, and the caller loses those bytes.
            uploadFile.setFileByte(null);
            JanusRequest request = new JanusRequest();
            Map<String, String> head = new HashMap<>();
            // Uses the recognition tenant id, not the verification tenant id used by
            // invoiceVerify.
            head.put("tenant-id", janusConfig.getRecognitionTenantId());
            request.setHeader(head);
            request.setPayLoadId(uploadFile.getSerialNo());
            request.setAction(janusActionConfig.getInvoiceRecognition());
            request.setData(uploadFile);
            res = apolloClientUtils.sendMsg(request);

            if(res.isSuccess()){
                res.setMessage(" invoice recognition success.");
            }
            // The reply data is parsed whether or not isSuccess held, so the message set just
            // above is replaced by the reply's own message.
            JSONObject jsonNode = JSONObject.parseObject((String)res.getData());

            String status = jsonNode.getString("status");
            String code = jsonNode.getString("code");
            String mes = jsonNode.getString("message");
            String data = jsonNode.getString("result");
            // Success needs both fields equal to "1"; for example code "1" with status "2" gives
            // "1", and only code "1" with status "1" gives "0".
            if("1".equals(code) && "1".equals(status)){
                res.setCode("0");
            }else{
                res.setCode("1");
            }
            res.setData(data);
            res.setMessage(mes);

            log.debug("<<<<<< invoice recognition result = {}", JacksonUtil.getInstance().toJson(res));
        } catch (Exception e) {
            // The message uses the exception's toString, so it includes the exception class name
            // as well as its message.
            res = JsonResult.error("invoice recognition error="+e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.error("invoice recognition error={}", e);
        }
        return res;


    }

    @Override
    public JsonResult recognizeByStream(RecognitionFile recognitionFile, boolean isCompress) {
        log.debug(">>>>>> invoice recognition info：title={},scene={},serialNo={}", recognitionFile.getTitle(), recognitionFile.getScene(), recognitionFile.getSerialNo());
        // These checks run outside the try block, so an exception thrown by the validator reaches
        // the caller instead of becoming an error result.
        if (StringUtils.isBlank(janusConfig.getRecognitionTenantId())) {
            log.warn("calnelor.janus.recognitionTenantId没有配置");
            return JsonResult.error("calnelor.janus.recognitionTenantId没有配置");
        }
        JsonResult res = GlobalValidationUtils.recognizeByStreamValidation(recognitionFile);
        // Any validation code other than "0" stops the call, including a null code.
        if(res!=null && !"0".equals(res.getCode())){
            return res;
        }

        try{
            if(StringUtils.isBlank(recognitionFile.getGroup())){
                recognitionFile.setGroup(janusConfig.getGroupFlag());
            }

            recognitionFile.setCustomerNo(janusConfig.getTcp().getCustomerNo());
            // With compression the picture is recompressed, encoded to base64, gzipped into the
            // file field, the raw bytes are cleared and the suffix is forced to ".jpg"; without it
            // the bytes and file fields are sent exactly as the caller set them.
            if(isCompress) {

                byte[] compressByte = ZipHelper.compressPictureByQality(recognitionFile.getFileByte(), 0.1f);
                String file = ZipHelper.image2base64(compressByte);
                recognitionFile.setFile(ZipHelper.gzip(file));
                recognitionFile.setFileByte(null);
                recognitionFile.setFileSuffix(".jpg");
            }
            JanusRequest request = new JanusRequest();
            Map<String, String> head = new HashMap<>();
            head.put("tenant-id", janusConfig.getRecognitionTenantId());
            request.setHeader(head);
            request.setPayLoadId(recognitionFile.getSerialNo());
            request.setAction(janusActionConfig.getInvoiceRecognitionStream());
            request.setData(recognitionFile);
            res = apolloClientUtils.sendMsg(request);
            // A null reply is replaced by a fresh error so the fixed failure message can be set;
            // the remote message is lost on failure.
            if(res==null || res.isFail()){
                res = res == null ? JsonResult.error() : res;
                res.setMessage(" invoice recognition fail.");
                return res;
            }

            JSONObject jsonNode = JSONObject.parseObject((String)res.getData());

            String status = jsonNode.getString("status");
            String code = jsonNode.getString("code");
            String mes = jsonNode.getString("message");
            String data = jsonNode.getString("result");
            // Same rule as recognizeByUrl: "0" only when code and status are both "1".
            if("1".equals(code) && "1".equals(status)){
                res.setCode("0");
            }else{
                res.setCode("1");
            }
            res.setData(data);
            res.setMessage(mes);

            log.debug("<<<<<< invoice recognition result = {}", JacksonUtil.getInstance().toJson(res));

            return res;
        }catch (Exception e){
            res = JsonResult.error("invoice recognition error="+e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.error("invoice recognition error={}", e);
            return res;
        }

    }

    @Override
    public JsonResult queryRecognitionResult(List<String> taskIds, String serialNo) {
        log.debug(">>>>>> query recognition taskIds={}", taskIds);
        if (StringUtils.isBlank(janusConfig.getRecognitionTenantId())) {
            log.warn("calnelor.janus.recognitionTenantId没有配置");
            return JsonResult.error("calnelor.janus.recognitionTenantId没有配置");
        }
        // A null or empty list returns an error before any remote call; the serialNo check
        // follows, so with both missing the taskIds message wins.
        if(taskIds==null || taskIds.size()==0){
            log.warn("taskIds为空");
            return JsonResult.error("taskIds为空");
        }

        if(StringUtils.isBlank(serialNo)){
            log.warn("serialNo为空");
            return JsonResult.error("serialNo为空");
        }
        try {
            JanusRequest request = new JanusRequest();
            Map<String, String> head = new HashMap<>();
            head.put("tenant-id", janusConfig.getRecognitionTenantId());
            // The task ids travel as a JSON array in the batch header, for example ["a","b"]; the
            // request carries no data body.
            head.put("batch", JSONObject.toJSONString(taskIds));
            request.setHeader(head);
            request.setPayLoadId(serialNo);
            request.setAction(janusActionConfig.getQueryRecognitionResult());
            // This is the only call sent through sendGetMsg, and its reply is parsed without first
            // checking isFail.
            JsonResult result = apolloClientUtils.sendGetMsg(request);

            JSONObject jsonNode = JSONObject.parseObject((String)result.getData());

            String status = jsonNode.getString("status");
            String code = jsonNode.getString("code");
            String message = jsonNode.getString("message");
            String data = jsonNode.getString("result");

            result.setCode("0");
            // Either field differing from "1" yields "1"; for example code "1" with status null
            // gives "1".
            if(!"1".equals(code) || !"1".equals(status)){
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.debug("<<<<<< query recognition result = {}", JacksonUtil.getInstance().toJson(result));
            return result;
        } catch (Exception e) {
            log.error("iquery recognition error={}", e);
            // As in the other methods, an exception here returns a new error result, so any reply
            // already received is dropped.
            return JsonResult.error("query recognition error="+e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
        }
    }

    @Override
    public JsonResult invoiceAuth(InvoiceAuthRequest param) {
        // The level check avoids serializing the request when debug logging is off.
        if(log.isDebugEnabled()) {
            log.debug(">>>>>> invoice auth upload info = {}", JacksonUtil.getInstance().toJson(param));
        }
        // Validation runs outside the try block, so an exception thrown by the validator
        // propagates to the caller.
        JsonResult result = GlobalValidationUtils.invoiceAuthValidation(param);
        if(result!=null && !"0".equals(result.getCode())){
            return result;
        }
        try {
            Map<String, String> map = new HashMap<>();
            JanusRequest request = new JanusRequest();
            // An empty map is attached as the request's others entry.
            request.setOthers(map);
            // The payload id joins number and code with an underscore, for example "123_456"; a
            // null part appears as the text "null".
            request.setPayLoadId(param.getInvoiceNo() + "_" + param.getInvoiceCode());
            request.setAction(janusActionConfig.getInvoiceAuth());
            request.setData(param);
            // Marks the request for the purchaser system, as in pushBizStatus, updateTurnOut and
            // the imaging calls except pushBillTodo.
            request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< invoice auth result = {}", JacksonUtil.getInstance().toJson(result));
            // The reply is returned without parsing; only a "0" code has its message replaced, and
            // any other reply keeps its remote message.
            if("0".equals(result.getCode())){
                result.setMessage("auth request success.");
            }
        } catch (Exception e) {
            result = JsonResult.error("invoice auth request error="+e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.error("invoice auth request error={}", e);
        }

        return result;
    }

    @Override
    public JsonResult pushBizStatus(BizStatus param) {
        log.debug(">>>>>> bizStatus info = {}", JacksonUtil.getInstance().toJson(param));

        // Validation runs before the try block, so only the remote call and what follows it are
        // covered by the catch.
        JsonResult result = GlobalValidationUtils.bizStatusValidation(param);
        if(result!=null && !"0".equals(result.getCode())){
            return result;
        }

        try {
            JanusRequest request = new JanusRequest();
            request.setIsValid(0);
            request.setData(param);
            request.setAction(janusActionConfig.getPushBizStatus());
            request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
            // Same invoiceNo_invoiceCode payload id as invoiceAuth and updateTurnOut.
            request.setPayLoadId(param.getInvoiceNo()+"_"+param.getInvoiceCode());
            result = apolloClientUtils.sendMsg(request);
            // The reply is not parsed; a non-"0" code keeps the remote message inside the
            // bracketed prefix, and a "0" reply is returned as received.
            if(!"0".equals(result.getCode())){
                result.setMessage("更新发票业务状态失败：["+result.getMessage()+"]");
                log.info(DBMarkerUtils.DBM_BIZ_STATUS_UPDATE,"<=== 更新发票业务状态失败， "+", 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
            }else{
                log.info(DBMarkerUtils.DBM_BIZ_STATUS_UPDATE,"<=== 更新发票业务状态成功，"+", 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
            }

        } catch (Exception e) {
            log.error("pushBizStatus request error={}", e);
            result = JsonResult.error("更新发票业务状态失败，错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.info(DBMarkerUtils.DBM_BIZ_STATUS_UPDATE, "<=== 更新发票业务状态失败，返回报文 = {}", result.getMessage());
        }

        return result;
    }

    @Override
    public JsonResult invoiceVerify(VerifyRequest param) {
        // This overload adds no tenant header, does not set the customer number and has no tenant
        // check, unlike the VerifyParam version.
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> invoice verify upload info = {}", JacksonUtil.getInstance().toJson(param));
        try {
            result = GlobalValidationUtils.invoiceVerifyValidation(param);
            if(result!=null && result.isFail()){
                return result;
            }

            JanusRequest request = new JanusRequest();
            request.setPayLoadId(param.getSerialNo());
            request.setAction(janusActionConfig.getInvoiceVerify());
            request.setIsValid(0);
            request.setData(param);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< invoice verify result = {}", JacksonUtil.getInstance().toJson(result));
            if(result.isFail()){
                result.setMessage("验真请求失败：["+result.getMessage()+"]");
                log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求失败，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }

            // Parsing happens only after isFail returned false; the data must be a JSON String or
            // the catch turns the call into an error.
            JSONObject jsonNode = JSONObject.parseObject((String)result.getData());
            String message = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");

            result.setCode("0");
            // Here success is a code of "1", not the constant used by the other overload; for
            // example "1" gives "0" and "TXWRVC0001" gives "1".
            if(!"1".equalsIgnoreCase(code)){
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求成功, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));

        } catch (Exception e) {
            log.error("invoice verify request error={}", e);
            result = JsonResult.error("验真请求失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            log.info(DBMarkerUtils.DBM_VERIFY_REQUEST, "<=== 验真请求失败，返回报文 = {}", result.getMessage());
        }

        return result;
    }

    @Override
    public JsonResult updateTurnOut(TurnOutRequest param) {
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> updateTurnOut = {}", JacksonUtil.getInstance().toJson(param));
        try {
            // Validation sits inside the try block here, so a validator exception becomes an error
            // result.
            result = GlobalValidationUtils.updateTurnOutValidation(param);
            if (result != null && result.isFail()) {
                return result;
            }
                JanusRequest request = new JanusRequest();
                request.setPayLoadId(param.getInvoiceNo()+"_"+param.getInvoiceCode());
                request.setAction(janusActionConfig.getUpdateTurnOut());
                request.setIsValid(0);
                request.setData(param);
                request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
                result = apolloClientUtils.sendMsg(request);
                log.debug("<<<<<< 进项税转出结果  {}", JacksonUtil.getInstance().toJson(result));
                // Failure replies keep the remote message inside the prefix and are logged only at
                // debug level, with no DB marker.
                if (result.isFail()) {
                    result.setMessage("进项税转出失败：[" + result.getMessage() + "]");
                    log.debug("<=== 进项税转出，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                    return result;
                }
                JSONObject jsonNode = JSONObject.parseObject((String) result.getData());
                String message  = jsonNode.getString("message");
                String code = jsonNode.getString("code");
                String data = jsonNode.getString("result");
                result.setCode("0");
                // A code of "1" in the reply means success ("0"); any other value, including null,
                // gives "1".
                if (!"1".equalsIgnoreCase(code)) {
                    result.setCode("1");
                }
                result.setData(data);
                result.setMessage(message);
                log.debug("<=== 进项税转出, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
            }catch (Exception e){
                log.error("进项税转出失败错误 ",e);
                result = JsonResult.error("进项税转出失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
            }
        return result;
    }

    @Override
    public JsonResult pushBillTodo(BusinessBillTodo param) {
        // No validation is done before sending, so a null param or a null bill main only fails
        // inside the try block and becomes an error result.
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> pushBillTodo = {}", JacksonUtil.getInstance().toJson(param));
        try {
            JanusRequest request = new JanusRequest();
            // The bill code of the main bill becomes the payload id.
            request.setPayLoadId(param.getBillMain().getBillCode());
            // Unlike the other imaging calls, no janus system is set on this request.
            request.setAction(janusActionConfig.getBusinessBillUpload());
            request.setIsValid(0);
            request.setData(param);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< 影像单据上传  {}", JacksonUtil.getInstance().toJson(result));
            if (result.isFail()) {
                result.setMessage("影像单据上传失败：[" + result.getMessage() + "]");
                log.debug("<=== 影像单据上传，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }
            JSONObject jsonNode = JSONObject.parseObject((String) result.getData());
            String message  = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");
            result.setCode("0");
            // A case-sensitive match on "1"; a missing code gives "1".
            if (!"1".equals(code)) {
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.debug("<=== 影像单据上传, 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
        }catch (Exception e){
            log.error("影像单据上传失败错误 ",e);
            result = JsonResult.error("影像单据上传失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
        }
        return result;
    }

    @Override
    public JsonResult updateBillStatus(BusinessBillStatus param) {
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> updateBillStatus = {}", JacksonUtil.getInstance().toJson(param));
        try {
            JanusRequest request = new JanusRequest();
            // The bill code is the payload id; no validation precedes the call.
            request.setPayLoadId(param.getBillCode());
            request.setAction(janusActionConfig.getUpdateBillStatus());
            request.setIsValid(0);
            request.setData(param);
            request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< 影像单据状态变更  {}", JacksonUtil.getInstance().toJson(result));
            if (result.isFail()) {
                result.setMessage("影像单据状态变更失败：[" + result.getMessage() + "]");
                log.debug("<=== 影像单据状态变更，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }
            JSONObject jsonNode = JSONObject.parseObject((String) result.getData());
            String message  = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");
            result.setCode("0");
            // Same rule as pushBillTodo: reply code "1" maps to "0", anything else to "1".
            if (!"1".equals(code)) {
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.debug("<=== 影像单据状态变更 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
        }catch (Exception e){
            log.error("影像单据状态变更失败错误 ",e);
            result = JsonResult.error("影像单据状态变更失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
        }
        return result;
    }

    @Override
    public JsonResult getImageDetail(RetrievalDetail param) {
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> getImageDetail = {}", JacksonUtil.getInstance().toJson(param));
        try {
            JanusRequest request = new JanusRequest();
            // The request number becomes the payload id.
            request.setPayLoadId(param.getRequestNo());
            request.setAction(janusActionConfig.getImageDetail());
            request.setIsValid(0);
            request.setData(param);
            request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< 影像调用详情  {}", JacksonUtil.getInstance().toJson(result));
            if (result.isFail()) {
                result.setMessage("影像调用详情失败：[" + result.getMessage() + "]");
                log.debug("<=== 影像调用详情，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }
            JSONObject jsonNode = JSONObject.parseObject((String) result.getData());
            String message  = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");
            result.setCode("0");
            // Reply code "1" maps to "0" and the reply's result field becomes the data.
            if (!"1".equals(code)) {
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.debug("<=== 影像调用详情 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
        }catch (Exception e){
            log.error("影像调用详情失败错误 ",e);
            result = JsonResult.error("影像调用详情失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
        }
        return result;
    }

    @Override
    public JsonResult updateImageUrl(ImageUrlUpdate param) {
        JsonResult result = JsonResult.error("");
        log.debug(">>>>>> getImageDetail = {}", JacksonUtil.getInstance().toJson(param));
        try {
            JanusRequest request = new JanusRequest();
            // Concatenating with an empty string turns the id into text, so a null image id is
            // sent as the payload id "null".
            request.setPayLoadId(param.getImageId()+"");
            request.setAction(janusActionConfig.getUpdateImageUrl());
            request.setIsValid(0);
            request.setData(param);
            request.setJanusSystem(JanusSystemEnum.SYSTEM_PURCHASER);
            result = apolloClientUtils.sendMsg(request);
            log.debug("<<<<<< 影像地址更新 {}", JacksonUtil.getInstance().toJson(result));
            if (result.isFail()) {
                result.setMessage("影像地址更新：[" + result.getMessage() + "]");
                log.debug("<=== 影像地址更新，返回报文 = {}", JacksonUtil.getInstance().toJson(result));
                return result;
            }
            JSONObject jsonNode = JSONObject.parseObject((String) result.getData());
            String message  = jsonNode.getString("message");
            String code = jsonNode.getString("code");
            String data = jsonNode.getString("result");
            result.setCode("0");
            // Reply code "1" maps to "0", anything else to "1", with the result field as the data.
            if (!"1".equals(code)) {
                result.setCode("1");
            }
            result.setData(data);
            result.setMessage(message);
            log.debug("<=== 影像地址更新 返回报文 = {}", JacksonUtil.getInstance().toJson(result));
        }catch (Exception e){
            log.error("影像地址更新失败错误 ",e);
            result = JsonResult.error("影像地址更新失败， 错误：" + e.getMessage()+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
        }
        return result;
    }
}
