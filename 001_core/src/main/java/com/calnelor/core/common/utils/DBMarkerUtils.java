/*
 * Defines SLF4J markers that tag log output by business operation, such as platform requests and
 * pushes, bill uploads and write-backs, invoice and red-letter notice handling, verification,
 * image sync and company or supplier sync. The constants are built once when the class loads and
 * are passed to logger calls so logs can be filtered per operation. getMarker builds a marker at
 * run time from a caller-supplied name instead.
 */
package com.calnelor.core.common.utils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Holds only static members, so callers use the constants and getMarker without creating an
 * instance.
 */
public class DBMarkerUtils {

    /**
     * Prefix that getMarker puts before every name it is given; the named constants below are
     * built without it.
     */
    public static final String BASE_MARKER_NAME = "";

    //请求平台
    public static final Marker DBM_HTTP_REQ = MarkerFactory.getMarker("请求平台");
    //平台下发
    public static final Marker DBM_TCP_MESSAGE = MarkerFactory.getMarker("平台下发");
    //邮件重发
    public static final Marker DBM_SEND_EMAIL = MarkerFactory.getMarker("邮件重发");
    //业务单上传
    public static final Marker DBM_SALESBILL = MarkerFactory.getMarker("业务单上传");
    //业务单协同
    public static final Marker DBM_SALESBILL_FB = MarkerFactory.getMarker("业务单协同");
    //作废红冲反馈
    public static final Marker DBM_INVOICE_OPERATION_FB = MarkerFactory.getMarker("作废红冲反馈");
    //业务单回写
    public static final Marker DBM_SALESBILL_WB = MarkerFactory.getMarker("业务单回写");
    //发票协同
    public static final Marker DBM_INVOICE_FB = MarkerFactory.getMarker("发票协同");
    //发票回写
    public static final Marker DBM_INVOICE_WB = MarkerFactory.getMarker("发票回写");
    //红字通知单申请
    public static final Marker DBM_REDNOTIFICATION = MarkerFactory.getMarker("红字通知单申请");
    //红字通知单结果回写
    public static final Marker DBM_REDNOTIFICATION_RESULT = MarkerFactory.getMarker("红字通知单结果回写");
    //查询mi在线状态
    public static final Marker DBM_QUERY_MI_STATUS = MarkerFactory.getMarker("查询MI在线状态");
    //作废发票，更新业务状态
    public static final Marker DBM_BIZ_STATUS_UPDATE = MarkerFactory.getMarker("更新发票业务状态");
    //发票验真调用外部接口
    public static final Marker DBM_VERIFY_REQUEST = MarkerFactory.getMarker("发票验真请求");
    //验真结果下发
    public static final Marker DBM_VERIFY_RESULT_WB = MarkerFactory.getMarker("验真结果下发");
    //验真结果查询
    public static final Marker DBM_VERIFY_RESULT_QUERY = MarkerFactory.getMarker("验真结果查询");
    //物流信息下发
    public static final Marker DBM_LOGISTICS_INFORMATION = MarkerFactory.getMarker("物流信息下发");
    //新增中心用户
    public static final Marker DBM_APPLY_COMPANY = MarkerFactory.getMarker("新增中心用户");
    //编辑中心用户
    public static final Marker DBM_UPDATE_COMPANY = MarkerFactory.getMarker("更新中心用户");
    //中心用户回写
    public static final Marker DBM_COMPANY_RESULT = MarkerFactory.getMarker("中心用户回写");
    //供应商协同上传
    public static final Marker DBM_APPLY_SUPPLIER = MarkerFactory.getMarker("供应商协同上传");
    //供应商协同回写
    public static final Marker DBM_SUPPLIER_RESULT = MarkerFactory.getMarker("供应商协同回写");


    // Push Bill Todo 影像同步业务单
    public static final Marker DBM_PUSH_BILL_TODO = MarkerFactory.getMarker("上传报销单待办");

    // Push Bill Status 影像同步业务单状态回调
    public static final Marker DBM_PUSH_BILL_STATUS = MarkerFactory.getMarker("同步报销单状态");
    // Get Img Details 获取影像详情
    public static final Marker DBM_GET_IMG_DETAILS = MarkerFactory.getMarker("调用影像详情页");
    // Update Img Url 更新影像列表地址和详情地址
    public static final Marker DBM_UPDATE_IMG_URL = MarkerFactory.getMarker("更新影像地址");
    // 同步票证信息
    public static final Marker IMAGE_SYNC_BILL_TICKET = MarkerFactory.getMarker("影像同步单证数据");

    // Remote Authentication Result Issuance
    public static final Marker DBM_AUTH_RESULT_WB = MarkerFactory.getMarker("认证结果下发");
    //业务系统请求
    public static final Marker DBM_BIZ_SYS_REQUEST = MarkerFactory.getMarker("业务系统请求");
    /**
     * Counterpart to DBM_BIZ_SYS_REQUEST, tagging the response sent back to the business system.
     */
    public static final Marker DBM_BIZ_SYS_RESULT = MarkerFactory.getMarker("响应业务系统");

    /**
     * Callers must handle a null result, because blank input yields no marker.
     */
    public static Marker getMarker(String markerName){
        // Rejects null, "" and whitespace-only names, so getMarker(null) and getMarker("  ") both
        // return null without calling MarkerFactory.
        if(StringUtils.isBlank(markerName)){
            return null;
        }
        // The prefix is added on every call, so the same markerName always produces the same full
        // marker name.
        return MarkerFactory.getMarker(BASE_MARKER_NAME + markerName);
    }
}
