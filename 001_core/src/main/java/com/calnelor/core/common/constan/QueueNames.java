/*
 * Holds the fixed text names of the message queues and topics used by the invoice, settlement,
 * sales-bill, authentication and logistics flows, so that senders and listeners refer to one
 * shared constant rather than repeating the text. The values mix camelCase, hyphenated, dotted,
 * underscored and upper-case forms, so each must be copied exactly as written. A value can be
 * changed only together with every place, inside or outside this code, that uses the same name.
 * SALE_BILL_PUSH_V4 is also the key that QueueNamesHttpUrls uses to look up an HTTP URL template,
 * so its value ties the two classes together.
 */
package com.calnelor.core.common.constan;

public final class QueueNames {
    /**
     * 销项导入单据，topic任务处理结果
     */
    public static final String SETTLEMENT_UPLOAD = "settlementUpload";
    public static final String INVOICE_VALID_UPLOAD = "invoiceValidUpload";
    /**
     * Forms a request and response pair with REMOTE_ORDER_OPER_REQUEST below; the two values
     * differ only in their last word.
     */
    public static final String REMOTE_ORDER_OPER_RESPONSE = "remoteOrderOperationResponse";
    public static final String SALES_BILL_UPLOAD = "salesBillUpload";
    /**
     * Used as the map key in QueueNamesHttpUrls. If this value changes, the URL lookup for the
     * sales-bill push follows it, because the map is built from this constant.
     */
    public static final String SALE_BILL_PUSH_V4 = "billPushv4";
    public static final String INVOICE_OPERATION_TYPE = "invoiceOperationType";
    public static final String NOTIFY_SALE_BILL_PUSH_V4 = "invoice_notify_eventv4";

    public static final String NOTIFY_SELLER_INVOICE_SYNC = "sellerInvoiceSync";
    /**
     * Its value is NOTIFY_SELLER_INVOICE_SYNC's value with "-sit" appended, so the two are
     * separate queue names.
     */
    public static final String NOTIFY_SELLER_INVOICE_SYNC_SIT = "sellerInvoiceSync-sit";
    /**
     * 发票认证
     */
    public static final String INVOICE_VERIFY_UPLOAD_COLL = "invoiceVerifyUpload";
    public static final String INVOICE_AUTH_UPLOAD_COLL = "invoiceAuthUpload";
    public static final String INVOICE_RECOGNITION_UPLOAD_COLL = "invoiceRecognitionUpload";
    public static final String SCAN_INVOICE_UPLOAD_COLL = "scanInvoiceUpload";


    /**
     * 推送消息队列，推送客户结算单
     */
    public static final String SETTLEMENT_RESULT = "settlementResult";
    public static final String SETTLEMENT_RESULT_DOWNLOAD = "settlementResultDownload";
    public static final String SETTLEMENT_ACTION_RESULT = "settlementActionResult";
    public static final String SETTLEMENT_COORERATION = "settlementCooperation";

    /**
     * 进项
     */
    public static final String SELLER_INVOICE_PUSH = "sellerInvoicePush";

    public static final String VEHICLE_SELLER_INVOICE_PUSH = "vehicleSellerInvoicePush";
    public static final String INVOICE_PURCHASER_PUSH = "invoicePurchaserPush";
    /**
     * 远程B2B消息队列
     */
    public static final String REMOTE_ORDER_QUERY_REQUEST = "remoteOrderQueryRequest";
    public static final String REMOTE_ORDER_OPER_REQUEST = "remoteOrderOperationRequest";

    /**
     * 销货清单
     */
    public static final String SALES_BILL_RESULT = "salesBillResult";
    /** 销货清单提交操作动作：开具,提交等 */
    public static final String SALES_BILL_OPERATION_ACTION = "SalesBillIOperationAction";
    /**销货清单推送消息：开票结果 */
    public static final String SALES_BILL_INVOICE_PUSH = "salesBillInvoicePush";
    /**
     * The sales-bill names here sit next to SALES_BILL_OPERATION_ACTION above. That value starts
     * with an upper-case letter, unlike its neighbours, so it has to be used exactly as written.
     */
    public static final String SALES_BILL_ACTION_RESULT = "salesBillActionResult";
    public static final String SALES_BILL_EXCEL_PUSH = "salesBillExcelPush";

    /**
     * 发票认证结果回传
     */
    public static final String INVOICE_VERIFY_UPLOAD_RESULT_COLL = "invoiceVerifyUploadResult";
    public static final String INVOICE_VERIFY_UPLOAD_HTTP_RESULT_COLL = "invoiceVerifyUploadHttpResult";

    /**
     * 进项认证结果回传
     */
    public static final String INVOICE_AUTH_UPLOAD_RESULT_COLL = "authResultBack";

    /**
     * 发票识别结果回传
     */
    public static final String INVOICE_RECOGNITION_UPLOAD_RESULT_COLL = "invoiceRecognitionUploadResult";
    /**
     * 扫描发票结果回传
     */
    public static final String SCAN_INVOICE_UPLOAD_RESULT_COLL = "scanInvoiceUploadResult";
    /**
     * 物流信息推送MQ
     */
    public static final String LOGISTIC_PUSH = "logisticPush";

    /**
     * 单据同步MQ
     */

    public static final String EXPORT_BILL_PURCHASER_PUSH = "exportBillPurchaserPush";

    /**
     * 回款单同步MQ
     */

    public static final String PAYMENT_BOOK_PURCHASER_PUSH = "paymentBookPurchaserPush";

    /**
     * 结算单匹配MQ
     */
    public static final String PUSH_MATCH_SETTLEMENT = "pushMatchSettlement";
    /**
     * Pairs with PUSH_MATCH_SETTLEMENT: one name for pushing a settlement match and one for
     * cancelling it.
     */
    public static final String CANCEL_MATCH_SETTLEMENT = "cancelMatchSettlement";


    /**
     * 购方入库MQ
     */

    public static final String INBOUND_ORDER_ITEM = "inboundOrderItem";


    /**
     * 回款MQ
     */

    public static final String SETTLEMENT_RECORD ="settlementRecord";
    /**
     * Each settlement record name has a matching delete name, at record level and at item level,
     * so four distinct queue names are kept.
     */
    public static final String DELETE_SETTLEMENT_RECORD ="deleteSettlementRecord";
    public static final String SETTLEMENT_RECORD_ITEM ="settlementRecordItem";
    public static final String DELETE_SETTLEMENT_RECORD_ITEM ="deleteSettlementRecordItem";

    public static final String INVOICE_PDF_IMG ="invoicePdfImg";


    /**
     * This value is longer than its constant name suggests, so searching for the constant name
     * will not find the text.
     */
    public static final String PHOENIX_MAKE_FAIL ="phoenixAutoMakeOutFailPreInvoice";



    public static final String  TAXWARE_REDNOTIFICATION_APPLY_RESULT = "taxware-rednotification-apply-result";
    /**
     * This value does not follow its constant's name, unlike most entries. Refer to it through the
     * constant, not by searching for the text.
     */
    public static final String  TAXWARE_REDNOTIFICATION_APPLY_SQSQUEUENAME = "sit-it-bus-priority-high";

    /**
     * dimension 推送凤凰的 trigger
     */
    public static final String PURCHASER_INVOICEMNGT_PUSHV4 = "purchaserInvoiceMngtPushv4";

    /**
     * 认证结果回传
     */
    public static final String VERIFY_RESULT_BACK = "verifyResultBack";
    /**
     * 凤凰打印发送物流信息
     */
    public static final String SEND_LOGISTICS_INFORMATION = "send_logistics_information";

    /**
    * 影像发送票据数据
    */
    public static final String IMAGE_SYNC_BILL_TICKET = "image.syncBillTicket";

    public static final String ANT_REGISTER_ONE_STOP = "antRegisterOneStop";

    public static final String AUTO_SYNC_RED_NOTIFICATION = "autoSyncRedNotification";
    public static final String AUTO_MAKE_INOICE_TYPE = "autoMakeInoiceType";

    /**
     * A hyphenated lower-case value, like the taxware entries above, rather than the camelCase
     * form most entries use.
     */
    public static final String INVOICE_POOL_UPLOAD_RESULT_NOTIFY = "invoice-pool-upload-result-notify";
    /**
     * 自动开票V4.0
     */

    public static final String AUTO_MAKE_INOICE_TYPE_V4 = "AUTO_MAKE_INOICE_TYPE_V4";

}
