/*
 * Validates incoming request objects for settlement bills, invoice verification, recognition,
 * authentication, PDF conversion, red-notification applications, business-status pushes and
 * turn-out updates before they are processed further. Each public static method takes one request,
 * checks it, and returns a JsonResult: JsonResult.ok() when the request passes, or
 * JsonResult.error carrying a readable message. The settlement entry point calls the main, detail
 * and title checks in order and returns the first result whose code is not "0". Most methods stop
 * at the first failure, while the recognition, red-notification and turn-out checks gather several
 * messages into one. The only shared state is the logger and a single Bean Validation validator.
 */
package com.calnelor.core.common.utils;

import com.calnelor.apollo.core.domain.applybill.ApplyBillParam;
import com.calnelor.apollo.core.domain.applybill.InvoiceTitleParam;
import com.calnelor.apollo.core.domain.applybill.OrderDetailsParam;
import com.calnelor.apollo.core.domain.applybill.OrderMainParam;
import com.calnelor.apollo.core.domain.param.InvoiceVerifyParam;
import com.calnelor.apollo.msg.FileWrap;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.BizStatus;
import com.calnelor.core.remote.domain.PdfToImgRequest;
import com.calnelor.core.remote.domain.VerifyParam;
import com.calnelor.core.remote.domain.VerifyRequest;
import com.calnelor.core.remote.domain.purchaser.InvoiceAuthRequest;
import com.calnelor.core.remote.domain.purchaser.TurnOutRequest;
import com.calnelor.core.remote.domain.recognition.RecognitionFile;
import com.calnelor.core.remote.domain.rednotify.request.ApplyRedNotification;
import com.calnelor.core.remote.domain.rednotify.request.ApplyRedNotificationRequest;
import com.calnelor.core.remote.domain.rednotify.request.XRedNotification;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.HibernateValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalValidationUtils {
	
	private static final Logger log = LoggerFactory.getLogger(GlobalValidationUtils.class);
	
	
	/**
	 * Built once when the class loads and reused by every call; with fail-fast turned off, a
	 * validation run reports every violated constraint instead of stopping at the first.
	 */
	private static Validator validator = Validation.byProvider(HibernateValidator.class)
    .configure()
    .failFast(false) //关闭快速失败模式
    .buildValidatorFactory().getValidator(); //校验器
	
	/**
	 * Checks the cheap structural preconditions first so the sub-validators can index into the
	 * lists; it returns the first failing result, or ok only if main, detail and title checks all
	 * pass.
	 */
	public static JsonResult settlementValidation(ApplyBillParam applyBillParam){
		if(applyBillParam == null || applyBillParam.getMain() == null || applyBillParam.getMain().size() < 1){
			log.debug("结算单主信息为空。");
			return JsonResult.error("结算单主信息为空。");
		}

		if(applyBillParam.getTitle()==null || applyBillParam.getTitle().size() < 1){
			log.debug("结算单购销方信息为空。");
			return JsonResult.error("结算单购销方信息为空。");
		}

		// Only the first main entry's details are checked here; the detail validation below checks
		// the details of every main entry.
		if(applyBillParam.getMain().get(0).getDetails() == null || applyBillParam.getMain().get(0).getDetails().size() < 1){
			log.debug("结算单明细为空。");
			return JsonResult.error("结算单明细为空。");
		}
		
		List<OrderMainParam> main = applyBillParam.getMain();
		
		//校验结算单主信息
		JsonResult result = settlementMainValidation(main);
		
		// A code of "0" is treated as success, so any other code from a sub-check ends validation
		// and is passed back to the caller unchanged.
		if(result != null && !"0".equals(result.getCode())){
			return result;
		}
		
		//校验结算单明细
		result = settlementDetailsValidation(main);
		
		if(result != null && !"0".equals(result.getCode())){
			return result;
		}
		
		//校验购销方信息
		result = settlementTitleValidation(applyBillParam.getTitle());
		
		if(result != null && !"0".equals(result.getCode())){
			return result;
		}
		
		return JsonResult.ok();
	}
	
	/**
	 * Walks every main entry and returns on the first one missing an order number, a valid invoice
	 * type or an order date.
	 */
	public static JsonResult settlementMainValidation(List<OrderMainParam> main){
		
		if(main == null || main.size() < 1){
			log.debug("结算单主信息为空。");
			// Builds the result with code "1" directly instead of through JsonResult.error;
			// callers only test whether the code differs from "0".
			return new JsonResult("1", "结算单主信息为空。");
		}
		
		for (OrderMainParam orderMainParam : main) {
			if(StringUtils.isBlank(orderMainParam.getPosNo())){
				log.debug("结算单订单号为空。");
				return JsonResult.error("结算单订单号为空。");
			}
			
			if(StringUtils.isBlank(orderMainParam.getInvoiceType())){
				log.debug("结算单发票类型为空。");
				return JsonResult.error("结算单发票类型为空。");
			}else if(!"c".equalsIgnoreCase(orderMainParam.getInvoiceType()) && !"ce".equalsIgnoreCase(orderMainParam.getInvoiceType()) && !"s".equalsIgnoreCase(orderMainParam.getInvoiceType())){
				log.debug("结算单发票类型无效。");
				return JsonResult.error("结算单发票类型无效。");
			}
			
			if(StringUtils.isBlank(orderMainParam.getPosDate())){
				log.debug("结算单订单日期为空。");
				return JsonResult.error("结算单订单日期为空。");
			}
		}
		
		return JsonResult.ok();
	}
	
	/**
	 * Checks each main entry's detail list and returns at the first entry with no details or the
	 * first detail with no tax-inclusive amount.
	 */
	public static JsonResult settlementDetailsValidation(List<OrderMainParam> main){
		if(main == null || main.size() < 1){
			log.debug("结算单主信息为空。");
			return JsonResult.error("结算单主信息为空。");
		}
		
		for (OrderMainParam orderMainParam : main) {
			List<OrderDetailsParam> details = orderMainParam.getDetails();
			
			if(details == null || details.size() < 1){
				log.debug("结算单明细为空。");
				return JsonResult.error("结算单明细为空。");
			}
			
			// The counter starts at 1 so messages name the detail's position as a person counts
			// it: a failure on the third detail reads "结算单明细[3]：金额为空。".
			int index = 1;
			BigDecimal total = new BigDecimal("0");
			for (OrderDetailsParam orderDetailsParam : details) {
				
				String msg = "结算单明细[" + index + "]：";
				
				if(orderDetailsParam.getAmountWithTax()==null){
					log.debug("{}金额为空。", msg);
					return JsonResult.error(msg + "金额为空。");
				}
				
				// A missing tax rate is only logged; the detail is not rejected and the loop goes
				// on.
				if(orderDetailsParam.getTaxRate() == null){
					log.debug("{}税率为空。", msg);
				}
				
				//将明细的含税外部折扣金额相加，为空则按0计算
				BigDecimal detailOuterDiscountWithTax = orderDetailsParam.getOuterDiscountWithTax() == null
						? BigDecimal.ZERO : orderDetailsParam.getOuterDiscountWithTax();
				
				BigDecimal detailAmountWithTax = orderDetailsParam.getAmountWithTax() == null
						? BigDecimal.ZERO : orderDetailsParam.getAmountWithTax();
				
				// Net detail amount is the tax-inclusive amount minus its outer discount, for
				// example 100.00 - 5.00 = 95.00.
				BigDecimal detailAmount = detailAmountWithTax.subtract(detailOuterDiscountWithTax);
				
				total = total.add(detailAmount);
				
				index++;
			}
			
			//含税外部折扣金额为空则按0计算
			BigDecimal mainOuterDiscountWithTax = orderMainParam.getOuterDiscountWithTax() == null
					? BigDecimal.ZERO : orderMainParam.getOuterDiscountWithTax();
			
			BigDecimal mainAmountWithTax = orderMainParam.getAmountWithTax() == null
					? BigDecimal.ZERO : orderMainParam.getAmountWithTax();
			
			//主信息金额=主信息含税金额-含税外部折扣金额
			BigDecimal mainAmount = mainAmountWithTax.subtract(mainOuterDiscountWithTax);
			
			//订单明细金额之和与订单金额判断
			if(total.subtract(mainAmount).compareTo(BigDecimal.ZERO) != 0){
			}
					
		}
		return JsonResult.ok();
	}
	
	/**
	 * Checks every title entry and returns at the first null entry, blank name or rule failure;
	 * InvoiceRuleValidation messages get a field label in front, such as "购方名称".
	 */
	public static JsonResult settlementTitleValidation(List<InvoiceTitleParam> titles){
		
		if(titles == null || titles.size() < 1){
			log.debug("结算单购销方信息为空。");
			return JsonResult.error("结算单购销方信息为空。");
		}
		
		for (InvoiceTitleParam invoiceTitleParam : titles) {
			if(invoiceTitleParam == null){
				log.debug("结算单购方信息为空。");
				return JsonResult.error("结算单购方信息为空。");
			}
			
			if(StringUtils.isBlank(invoiceTitleParam.getName())){
				log.debug("结算单购方名称为空。");
				return JsonResult.error("结算单购方名称为空。");
			}
			
			JsonResult result = InvoiceRuleValidation.commonNameRegex(invoiceTitleParam.getName(), true);
			if(result != null && !"0".equals(result.getCode())){
				log.debug("购方名称" + result.getMessage());
				return JsonResult.error("购方名称" + result.getMessage());
			}
			
			result = InvoiceRuleValidation.taxNoRegex(invoiceTitleParam.getTaxerId(), false);
			if(result != null && !"0".equals(result.getCode())){
				log.debug(result.getMessage());
				return JsonResult.error(result.getMessage());
			}
			
			// Address and phone are joined into one string and checked as a single value, and the
			// bank name and account below are handled the same way.
			result = InvoiceRuleValidation.commonNameRegex(invoiceTitleParam.getCompanyAddr()+invoiceTitleParam.getCompanyPhone(), false);
			if(result != null && !"0".equals(result.getCode())){
				log.debug("地址、电话" + result.getMessage());
				return JsonResult.error("地址、电话" + result.getMessage());
			}
			
			result = InvoiceRuleValidation.commonNameRegex(invoiceTitleParam.getBankName()+invoiceTitleParam.getBankAccount(), false);
			if(result != null && !"0".equals(result.getCode())){
				log.debug("开户行及账号" + result.getMessage());
				return JsonResult.error("开户行及账号" + result.getMessage());
			}
					
		}
		return JsonResult.ok();
	}
	
	/**
	 * Verification input must have a serial number, an 8-character invoice number, a 10- or
	 * 12-character invoice code and a non-blank paper drawing date.
	 */
	public static JsonResult invoiceVerifyValidation(InvoiceVerifyParam invoiceVerifyParam){
		if(invoiceVerifyParam == null){
			log.debug("验真条件不满足,请确认后重试!");
			return JsonResult.error("验真条件不满足,请确认后重试!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getSerialNo())){
			log.debug("验真条件不满足,serialNo为空!");
			return JsonResult.error("验真条件不满足,serialNo为空!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getInvoiceNo())||invoiceVerifyParam.getInvoiceNo().length() != 8){
			log.debug("验真条件不满足,invoiceNo格式不正确!");
			return JsonResult.error("验真条件不满足,invoiceNo格式不正确!");
		}
		
		// The length test accepts only 10 or 12, so an 11-character code fails. The log shows the
		// actual length, which StringUtils.length reports as 0 for null.
		if(StringUtils.isBlank(invoiceVerifyParam.getInvoiceCode())||(invoiceVerifyParam.getInvoiceCode().length() != 10 && invoiceVerifyParam.getInvoiceCode().length() != 12)){
			log.debug("验真条件不满足,invoiceCode格式不正确!{}", StringUtils.length(invoiceVerifyParam.getInvoiceCode()));
			return JsonResult.error("验真条件不满足,invoiceCode格式不正确!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getPaperDrewDate())){
			log.debug("验真条件不满足,paperDrewDate格式不正确!");
			return JsonResult.error("验真条件不满足,paperDrewDate格式不正确!");
		}
		
		return JsonResult.ok();
		
	}
	
	/**
	 * Applies the same rules as the InvoiceVerifyParam overload, field for field, to a
	 * VerifyRequest.
	 */
	public static JsonResult invoiceVerifyValidation(VerifyRequest verifyRequest){
		if(verifyRequest == null){
			log.debug("验真条件不满足,请确认后重试!");
			return JsonResult.error("验真条件不满足,请确认后重试!");
		}
		
		if(StringUtils.isBlank(verifyRequest.getSerialNo())){
			log.debug("验真条件不满足,serialNo为空!");
			return JsonResult.error("验真条件不满足,serialNo为空!");
		}
		
		if(StringUtils.isBlank(verifyRequest.getInvoiceNo())||verifyRequest.getInvoiceNo().length() != 8){
			log.debug("验真条件不满足,invoiceNo格式不正确!");
			return JsonResult.error("验真条件不满足,invoiceNo格式不正确!");
		}
		
		if(StringUtils.isBlank(verifyRequest.getInvoiceCode())||(verifyRequest.getInvoiceCode().length() != 10 && verifyRequest.getInvoiceCode().length() != 12)){
			log.debug("验真条件不满足,invoiceCode格式不正确!{}", StringUtils.length(verifyRequest.getInvoiceCode()));
			return JsonResult.error("验真条件不满足,invoiceCode格式不正确!");
		}
		
		if(StringUtils.isBlank(verifyRequest.getPaperDrewDate())){
			log.debug("验真条件不满足,paperDrewDate格式不正确!");
			return JsonResult.error("验真条件不满足,paperDrewDate格式不正确!");
		}
		
		return JsonResult.ok();
		
	}
	
	/**
	 * Same checks as the other overloads except that this type has no serial-number check.
	 */
	public static JsonResult invoiceVerifyValidation(VerifyParam invoiceVerifyParam){
		if(invoiceVerifyParam == null){
			log.debug("验真条件不满足,请确认后重试!");
			return JsonResult.error("验真条件不满足,请确认后重试!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getInvoiceNo())||invoiceVerifyParam.getInvoiceNo().length() != 8){
			log.debug("验真条件不满足,invoiceNo格式不正确!");
			return JsonResult.error("验真条件不满足,invoiceNo格式不正确!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getInvoiceCode())||(invoiceVerifyParam.getInvoiceCode().length() != 10 && invoiceVerifyParam.getInvoiceCode().length() != 12)){
			log.debug("验真条件不满足,invoiceCode格式不正确!{}", StringUtils.length(invoiceVerifyParam.getInvoiceCode()));
			return JsonResult.error("验真条件不满足,invoiceCode格式不正确!");
		}
		
		if(StringUtils.isBlank(invoiceVerifyParam.getPaperDrewDate())){
			log.debug("验真条件不满足,paperDrewDate格式不正确!");
			return JsonResult.error("验真条件不满足,paperDrewDate格式不正确!");
		}
		
		return JsonResult.ok();
		
	}
	
	/**
	 * Validates a file recognition request by stopping at the first missing item: serial number,
	 * non-empty file bytes, then file metadata.
	 */
	public static JsonResult invoiceRecognitionValidation(FileWrap fileWrap){
		if(fileWrap == null){
			log.debug("识别条件不满足,请确认后重试!");
			return JsonResult.error("识别条件不满足,请确认后重试!");
		}
		
		if(StringUtils.isBlank(fileWrap.getSerialNo())){
			log.debug("识别条件不满足,serialNo为空!");
			return JsonResult.error("识别条件不满足,serialNo为空!");
		}
		
		if(fileWrap.getFileBytes()==null||fileWrap.getFileBytes().length < 1){
			log.debug("识别条件不满足,fileBytes!");
			return JsonResult.error("识别条件不满足,fileBytes!");
		}
		
		// Name, MD5, type and a positive size are tested together and share one message, so the
		// message does not say which of the four failed.
		if(StringUtils.isBlank(fileWrap.getFileName())||StringUtils.isBlank(fileWrap.getFileMd5())||StringUtils.isBlank(fileWrap.getFileType())||fileWrap.getFileSize() < 1){
			log.debug("识别条件不满足,fileName/fileMd5/fileType/fileSize为空!");
			return JsonResult.error("识别条件不满足,fileName/fileMd5/fileType/fileSize为空!");
		}
		
		return JsonResult.ok();
		
	}
	
	//图片链接识别参数校验
	public static JsonResult recognizeByUrlValidation(RecognitionFile uploadFile){
		
		if(uploadFile == null){
			log.debug("识别条件不满足,请确认后重试!");
			return JsonResult.error("识别条件不满足,请确认后重试!");
		}
		
		StringBuffer buff = new StringBuffer();
		
		if(StringUtils.isBlank(uploadFile.getSerialNo())){
			buff.append("serialNo为空、");
		}
		
		if(StringUtils.isBlank(uploadFile.getFile())){
			buff.append("file参数为空、");
		}
		
		// The null test must come first because the bound method reference getScene()::equals
		// throws a NullPointerException when the scene is null; the || skips it in that case. Only
		// scenes 0 to 4 are accepted.
		if(uploadFile.getScene()==null||Stream.of(0,1,2,3,4).noneMatch(uploadFile.getScene()::equals)){
			buff.append("scene不满足条件(只能传：0-未定义；1-裸扫发票；2-A4纸发票；3-拍照；4-上传文件)、");
		}
		
		if(buff.length() == 0){
			return JsonResult.ok();
		}else{
			log.debug(buff.toString());
			return JsonResult.error(buff.toString());
		}
		
	}
	
	//图片流识别参数校验
	public static JsonResult recognizeByStreamValidation(RecognitionFile uploadFile){
		
		if(uploadFile == null){
			log.debug("识别条件不满足,请确认后重试!");
			return JsonResult.error("识别条件不满足,请确认后重试!");
		}
		
		StringBuffer buff = new StringBuffer();
		
		if(StringUtils.isBlank(uploadFile.getSerialNo())){
			buff.append("serialNo为空、");
		}
		
		if(StringUtils.isBlank(uploadFile.getTitle())){
			buff.append("title为空、");
		}
		
		if(uploadFile.getScene()==null){
			buff.append("scene为空、");
		}
		
		if(uploadFile.getScene()==null||Stream.of(0,1,2,3,4).noneMatch(uploadFile.getScene()::equals)){
			buff.append("scene不满足条件(只能传：0-未定义；1-裸扫发票；2-A4纸发票；3-拍照；4-上传文件)、");
		}
		
		if(buff.length() == 0){
			return JsonResult.ok();
		}else{
			log.debug(buff.toString());
			return JsonResult.error(buff.toString());
		}
		
	}
	
	/**
	 * Uses isEmpty rather than isBlank, so a value made only of spaces passes; each required field
	 * is checked in turn and the first empty one is reported.
	 */
	public static JsonResult invoiceAuthValidation(InvoiceAuthRequest invoiceAuthParam){
		if(invoiceAuthParam == null){
			log.debug("认证条件不满足,请确认后重试!");
			return JsonResult.error("认证条件不满足,请确认后重试!");
		}
		
		if(StringUtils.isEmpty(invoiceAuthParam.getCustomerNo())){
			log.debug("回调编号不能为空!");
			return JsonResult.error("回调编号不能为空!");
		}
		
		if(StringUtils.isEmpty(invoiceAuthParam.getInvoiceNo())){
			log.debug("发票号码不能为空!");
			return JsonResult.error("发票号码不能为空!");
		}
		
		if(StringUtils.isEmpty(invoiceAuthParam.getInvoiceCode())){
			log.debug("发票代码不能为空!");
			return JsonResult.error("发票代码不能为空!");
		}
		
		if(StringUtils.isEmpty(invoiceAuthParam.getTaxPeriod())){
			log.debug("认证所属期不能为空!");
			return JsonResult.error("认证所属期不能为空!");
		}
		
		if(StringUtils.isEmpty(invoiceAuthParam.getTenantCode())){
			log.debug("租户代码不能为空!");
			return JsonResult.error("租户代码不能为空!");
		}
		
		return JsonResult.ok();
	}
	
	/**
	 * A null request, a blank path or a blank image type all give the same single error.
	 */
	public static JsonResult pdfToImgValidation(PdfToImgRequest pdfToImgRequest){
		if(pdfToImgRequest == null ||StringUtils.isBlank(pdfToImgRequest.getPath()) || StringUtils.isBlank(pdfToImgRequest.getImgType())){
			log.debug("PDF转换图片参数有误,请确认后重试!");
			return JsonResult.error("PDF转换图片参数有误,请确认后重试!");
		}
		
		return JsonResult.ok();
	}
	
	
	/**
	 * Runs the annotation constraints on the request through the shared validator, then applies a
	 * per-detail tax-rate rule by hand, and gathers every message into one error string.
	 */
	public static JsonResult rednotificationApplyValidation(ApplyRedNotificationRequest applyRedNotificationParam){
		if(applyRedNotificationParam == null){
			log.debug("红字通知单申请参数为空,请确认后重试!");
			return JsonResult.error("红字通知单申请参数为空,请确认后重试!");
		}
		
		//收集校验结果
		StringBuffer sub = new StringBuffer();
		
		//基于校验(主信息)
		Set<ConstraintViolation<ApplyRedNotificationRequest>> violations = validator.validate(applyRedNotificationParam);
		// Each constraint message is followed by ";" so several violations read as one list.
		violations.stream().forEach(item -> {
			sub.append(item.getMessage() + ";");
		});
		// Without an application list there is nothing more to check, so the constraint messages
		// gathered so far are returned at once.
		if(applyRedNotificationParam.getApplyRedList() == null){
			return JsonResult.error(sub.toString());
		}
		
		// An entry without detail records adds a message and moves on, so later entries are still
		// checked.
		for (ApplyRedNotification red : applyRedNotificationParam.getApplyRedList()) {
			if(red.getRedInfoList() == null){
				sub.append("红字信息明细不能为空;");
				continue;
			}
			for (XRedNotification r : red.getRedInfoList()) {
				//多税率标识为0且未传税率时，提示税率必填
				if("0".equals(r.getMultiRateFlag())){
					if(r.getTaxRate()==null){
						sub.append("明细税率一致时，主信息税率必须填");
					}
				}
			}
		}
		
		log.debug("rednotificationApplyResult：{}",sub.toString());
		
		return sub.length() == 0 ? JsonResult.ok() : JsonResult.error(sub.toString());
	}
	
	/**
	 * The invoice number must be exactly 8 characters, but the invoice code is only checked for
	 * being non-blank, with no length rule.
	 */
	public static JsonResult bizStatusValidation(BizStatus bizStatus){
		if(bizStatus == null){
			log.debug("推送业务状态条件不满足,请确认后重试!");
			return JsonResult.error("推送业务状态条件不满足,请确认后重试!");
		}
		
		if(bizStatus.getBusinessStatus() == null){
			log.debug("businessStatus为空!");
			return JsonResult.error("businessStatus为空!");
		}
		
		if(StringUtils.isBlank(bizStatus.getInvoiceNo())||bizStatus.getInvoiceNo().length() != 8){
			log.debug("invoiceNo格式不正确!");
			return JsonResult.error("invoiceNo格式不正确!");
		}
		
		if(StringUtils.isBlank(bizStatus.getInvoiceCode())){
			log.debug("invoiceCode为空!{}", bizStatus.getInvoiceCode());
			return JsonResult.error("invoiceCode为空!");
		}
		
		if(bizStatus.getBusinessType() == null){
			log.debug("businessType为空!");
			return JsonResult.error("businessType为空!");
		}
		
		return JsonResult.ok();
	}
	
	public static JsonResult updateTurnOutValidation(TurnOutRequest invoiceTurnOut){
		// Gathers both missing-field messages before returning, so a request missing number and
		// code reports both at once.
		StringBuffer stringBuffer = new StringBuffer();
		if(StringUtils.isEmpty(invoiceTurnOut.getInvoiceNo())){
			stringBuffer.append("发票号码不能为空,");
		}
		
		if(StringUtils.isEmpty(invoiceTurnOut.getInvoiceCode())){
			stringBuffer.append("发票代码不能为空,");
		}
		
		if(stringBuffer.length() > 0){
			// Removes the trailing comma left by the last message: "发票号码不能为空,发票代码不能为空," becomes
			// "发票号码不能为空,发票代码不能为空".
			stringBuffer.deleteCharAt(stringBuffer.length()-1);
			return JsonResult.error(stringBuffer.toString());
		}
		
		return JsonResult.ok();
	}
	

}
