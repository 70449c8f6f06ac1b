/*
 * Sends invoice operations (verification, verification-result query, entry-status change, image
 * recognition and authentication) as JanusRequest messages through ApolloClientUtils.sendMsg and
 * normalizes the JsonResult replies. Each method fills in an action name, from JanusActionConfig
 * or a fixed string, a payload id and data, sends the request, then rewrites the result message.
 * invoiceVerify and modifyTpStatus also parse the returned data string as XHttpClientResponse and
 * set code "0" or "1" from its header code. Code "0" means success throughout. Most methods turn
 * exceptions into error results that carry CLOUD_TRACE_ID from the logging MDC.
 */
package com.calnelor.core.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.calnelor.apollo.core.domain.param.InvoiceAuthParam;
import com.calnelor.apollo.core.domain.param.InvoiceVerifyParam;
import com.calnelor.apollo.msg.FileWrap;
import com.calnelor.apollo.utils.JacksonUtil;
import com.calnelor.core.common.configuration.JanusActionConfig;
import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.domain.XHttpClientResponse;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.common.utils.GlobalUtils;
import com.calnelor.core.common.utils.GlobalValidationUtils;
import com.calnelor.core.remote.X3PurchaserInvoiceService;
import com.calnelor.core.remote.domain.purchaser.ModifyTpStatus;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发票操作.上传httpcode及状态
 *
 * @className:X3PurchaserInvoiceServiceImpl
 * @package:com.calnelor.core.remote.impl
 */
@Component
public class X3PurchaserInvoiceServiceImpl implements X3PurchaserInvoiceService {

	private static final Logger log = LoggerFactory.getLogger(X3PurchaserInvoiceServiceImpl.class);

	/**
	 * Supplies the appKey put into request data and the group flag used as the default tenant.
	 */
	@Autowired
	private JanusConfig janusConfig;

	/**
	 * Supplies the configured action names for verify and status-change requests.
	 */
	@Autowired
	private JanusActionConfig janusActionConfig;

	/**
	 * The transport every method sends its JanusRequest through.
	 */
	@Autowired
	private ApolloClientUtils apolloClientUtils;

	@Override
	public JsonResult invoiceVerify(InvoiceVerifyParam invoiceVerifyParam) {

		log.debug(">>>>>> invoice verify upload info = {}", JacksonUtil.getInstance().toJson(invoiceVerifyParam));

		// A null validation result, or one with code "0", lets the request proceed; any other
		// result is returned unchanged.
		JsonResult jsonResult = GlobalValidationUtils.invoiceVerifyValidation(invoiceVerifyParam);
		if(jsonResult!=null && !"0".equals(jsonResult.getCode())){
			return jsonResult;
		}

		try {
			// The data map wraps the parameter with the configured appKey; isValid is 0 and each
			// call gets a new payload id from GlobalUtils.get16UUID.
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("appKey", janusConfig.getAppKey());
			paramMap.put("invoiceData", invoiceVerifyParam);

			JanusRequest janusRequest = new JanusRequest();
			janusRequest.setData(paramMap);
			janusRequest.setIsValid(0);
			janusRequest.setPayLoadId(GlobalUtils.get16UUID());
			janusRequest.setAction(janusActionConfig.getInvoiceVerify3());
			jsonResult = apolloClientUtils.sendMsg(janusRequest);

			log.debug("<<<<<< invoice verify result = {}", JacksonUtil.getInstance().toJson(jsonResult));
			// A null reply becomes a generic error; in both cases the message is overwritten and
			// the transport's own message is lost.
			if(jsonResult==null || jsonResult.isFail()){
				jsonResult = jsonResult == null ? JsonResult.error() : jsonResult;
				jsonResult.setMessage("verify request fail.");
				return jsonResult;
			}

			//{"retCode":"S0001","retMsg":"请求成功！","busType":null,"header":{"busAction":"verify","partnerCode":null,"code":"0","msg":"验证请求成功"},"body":{"serialNo":"52fd315d10ca40549b54daa849fcaaed","status":"1"}}
			XHttpClientResponse xHttpClientResponse = JSONObject.parseObject((String) jsonResult.getData(), XHttpClientResponse.class);
			// If the data does not parse to a response with a header, the result is returned with
			// the transport's code and data. If the data is not a String, the cast throws and the
			// catch below produces an error.
			if(xHttpClientResponse==null || xHttpClientResponse.getHeader()==null){
				return jsonResult;
			}

			// Code "1" with the body text as message is the default; only header code "0" switches
			// to code "0" and a fixed message. For the sample above, the result has code "0" and
			// the body object holding serialNo and status as data.
			jsonResult.setCode("1");
			jsonResult.setMessage(xHttpClientResponse.getBody() + "");
			jsonResult.setData(xHttpClientResponse.getBody());
			if("0".equals(xHttpClientResponse.getHeader().getCode())){
				jsonResult.setCode("0");//请求成功
				jsonResult.setMessage("验真请求成功!");
				jsonResult.setData(xHttpClientResponse.getBody());
			}

		} catch (Exception e) {
			// The exception text and the MDC trace id are appended to the message; an unset trace
			// id appears as "null".
			jsonResult = JsonResult.error("invoice verify request error=" + e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
			log.error("invoice verify request error={}", e);
		}

		return jsonResult;
	}

	/**
	 * 查询验证结果
	 * @param serialNo
	 * @return
	 */
	@Override
	public JsonResult queryVerifyResult(String serialNo) {
		log.debug(">>>>>> query verify result serialNo info = {}", serialNo);
		// Starts as an error so that the blank-serial exit below returns an error with its
		// message.
		JsonResult jsonResult = JsonResult.error();
		try {
			if(StringUtils.isBlank(serialNo)){
				log.info("query verify result serialNo empty. ");
				jsonResult.setMessage("query verify result serialNo empty. ");
				return jsonResult;
			}

			JanusRequest janusRequest = new JanusRequest();
			// The serial number serves as both the payload id and the only data field; the action
			// name is fixed, not configured.
			janusRequest.setPayLoadId(serialNo);
			janusRequest.setAction("invoiceVerifyUploadHttpResult");
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("serialNo", serialNo);
			janusRequest.setData(paramMap);
			jsonResult = apolloClientUtils.sendMsg(janusRequest);

			// On success the transport's code and data are kept and only the message is replaced;
			// a null reply becomes a generic error.
			if(jsonResult!=null && jsonResult.isSuccess()){
				log.debug("<<<<<< query verify result success. serialNo={}, data={}", serialNo, jsonResult.getCode(), jsonResult.getData());
				jsonResult.setMessage("query verify result success.");
			}else{
				jsonResult = jsonResult == null ? JsonResult.error() : jsonResult;
				log.debug("<<<<<< query verify result fail. serialNo={}, data={}", serialNo, jsonResult.getCode(), jsonResult.getData());
				jsonResult.setMessage("query verify result fail.");
			}

		} catch (Exception e) {
			jsonResult = JsonResult.error(e+", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
			log.debug("query verify result error={}", e);
		}

		return jsonResult;
	}

	/**
	 * 修改发票录入状态
	 * @param modifyTpStatus
	 * @return
	 */
	@Override
	public JsonResult modifyTpStatus(ModifyTpStatus modifyTpStatus) {

		log.debug(">>>>>> invoice modifyTpStatus info = {}", JacksonUtil.getInstance().toJson(modifyTpStatus));

		// Default error returned when a required field is missing; sendMsg replaces it later.
		JsonResult jsonResult = JsonResult.error("系统错误，请稍后重试！");

		if(modifyTpStatus==null){
			jsonResult.setMessage("参数错误，请确认后重试！");
			return jsonResult;
		}
		// invoiceNo, invoiceCode and tpStatus are required; tenantCode is optional.
		if(StringUtils.isBlank(modifyTpStatus.getInvoiceNo())
				|| StringUtils.isBlank(modifyTpStatus.getInvoiceCode())
				|| StringUtils.isBlank(modifyTpStatus.getTpStatus())){
			jsonResult.setMessage("参数错误，请检查必填字段！");
			return jsonResult;
		}
		if(StringUtils.isBlank(modifyTpStatus.getTenantCode())){
			// The default tenant is written onto the caller's object, so the value is still there
			// after the call.
			modifyTpStatus.setTenantCode(janusConfig.getGroupFlag());
		}

		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appKey", janusConfig.getAppKey());
		paramMap.put("requestData", modifyTpStatus);

		// No try block surrounds the sending and parsing, so exceptions from sendMsg, the cast or
		// the parse propagate to the caller instead of becoming an error result.
		JanusRequest janusRequest = new JanusRequest();
		janusRequest.setData(paramMap);
		janusRequest.setIsValid(0);
		janusRequest.setPayLoadId(GlobalUtils.get16UUID());
		janusRequest.setAction(janusActionConfig.getModifyTpStatus3());
		jsonResult = apolloClientUtils.sendMsg(janusRequest);

		log.debug("<<<<<< invoice modifyTpStatus result = {}", JacksonUtil.getInstance().toJson(jsonResult));
		if(jsonResult==null || jsonResult.isFail()){
			jsonResult = jsonResult == null ? JsonResult.error() : jsonResult;
			jsonResult.setMessage("verify request fail.");
			return jsonResult;
		}

		//{"retCode":"S0001","retMsg":"请求成功！","busType":null,"header":{"busAction":"verify","partnerCode":null,"code":"0","msg":"验证请求成功"},"body":{"serialNo":"52fd315d10ca40549b54daa849fcaaed","status":"1"}}
		XHttpClientResponse xHttpClientResponse = JSONObject.parseObject((String) jsonResult.getData(), XHttpClientResponse.class);
		if(xHttpClientResponse==null || xHttpClientResponse.getHeader()==null){
			return jsonResult;
		}

		// The header message is used in both branches; header code "0" gives code "0" and any
		// other value gives "1", with the body as data either way.
		jsonResult.setMessage(xHttpClientResponse.getHeader().getMsg());
		if("0".equals(xHttpClientResponse.getHeader().getCode())){
			jsonResult.setCode("0");//请求成功
			jsonResult.setData(xHttpClientResponse.getBody());
		}else{
			jsonResult.setCode("1");
			jsonResult.setData(xHttpClientResponse.getBody());
		}

		return jsonResult;
	}

	/**
	 * 发票上传图片识别
	 * @param fileWrap
	 * @return
	 */
	@Override
	public JsonResult invoiceRecognition(FileWrap fileWrap) {

		log.debug(">>>>>> invoice recognition info = {}", JacksonUtil.getInstance().toJson(fileWrap));

		// Same gate as verify: only a null result or code "0" from validation continues.
		JsonResult jsonResult = GlobalValidationUtils.invoiceRecognitionValidation(fileWrap);
		if (jsonResult != null && !"0".equals(jsonResult.getCode())) {
			return jsonResult;
		}

		try {
			Map<String, String> others = new HashMap<String, String>();
			JanusRequest janusRequest = new JanusRequest();
			janusRequest.setOthers(others);
			// The file's own serial number is the payload id, and the FileWrap is sent directly as
			// data, without an appKey wrapper; the others map is sent empty.
			janusRequest.setPayLoadId(fileWrap.getSerialNo());
			janusRequest.setAction("invoiceRecognitionUpload");
			janusRequest.setData(fileWrap);
			jsonResult = apolloClientUtils.sendMsg(janusRequest);

			// A null reply throws here, and the catch turns it into an error result.
			if ("0".equals(jsonResult.getCode())) {
				jsonResult.setMessage(" invoice recognition success.");
			}

			log.debug("<<<<<< invoice recognition result = {}", JacksonUtil.getInstance().toJson(jsonResult));
		} catch (Exception e) {
			jsonResult = JsonResult.error("invoice recognition error=" + e + ", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
			log.error("invoice recognition error={}", e);
		}

		return jsonResult;
	}

	/**
	 * 发票认证
	 * @param invoiceAuthParam
	 * @return
	 */
	@Override
	public JsonResult invoiceAuth(InvoiceAuthParam invoiceAuthParam) {
		// No validation runs; a null parameter throws at getSerialNo and ends in the catch below.
		if(log.isDebugEnabled()){
			log.debug(">>>>>> invoice auth upload info = {}", JacksonUtil.getInstance().toJson(invoiceAuthParam));
		}

		// Overwritten by the sendMsg reply or by the catch, so this value is never returned.
		JsonResult jsonResult = JsonResult.ok();
		try {
			Map<String, String> others = new HashMap<String, String>();
			JanusRequest janusRequest = new JanusRequest();

			janusRequest.setOthers(others);
			janusRequest.setPayLoadId(invoiceAuthParam.getSerialNo());
			janusRequest.setAction("invoiceAuthUpload");
			janusRequest.setData(invoiceAuthParam);
			jsonResult = apolloClientUtils.sendMsg(janusRequest);

			log.debug("<<<<<< invoice auth result = {}", JacksonUtil.getInstance().toJson(jsonResult));
			// Only the message changes on code "0"; other codes are returned as the transport gave
			// them.
			if ("0".equals(jsonResult.getCode())) {
				jsonResult.setMessage("auth request success.");
			}
		} catch (Exception e) {
			jsonResult = JsonResult.error("invoice auth request error=" + e + ", ERR:"+ MDC.get("CLOUD_TRACE_ID"));
			log.error("invoice auth request error={}", e);
		}

		return jsonResult;
	}
}
