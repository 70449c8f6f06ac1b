/*
 * Binds a flat set of String settings from the Spring Boot properties under
 * calnelor.janus.http.action, one field per remote operation named in its comment. Lombok's @Data
 * generates the setters that the binder calls and the getters that callers read. Relaxed binding
 * lets each field be set by its camelCase name or its kebab-case form, so uploadBill is filled
 * from calnelor.janus.http.action.upload-bill. Any key absent from the configuration leaves its
 * field null, so callers must handle a missing value.
 */
package com.calnelor.core.common.configuration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@EnableConfigurationProperties(value = JanusActionConfig.class)
@ConfigurationProperties(prefix = "calnelor.janus.http.action")
@Data
public class JanusActionConfig {

    /*上传单据*/
    private String uploadBill;
    /*上传订单接口*/
    private String bizOrderUpload;
    /*订单作废接口*/
    private String bizOrderAbandon;
    /*订单更新(开放接口)*/
    private String openBizOrderUpdate;
    /*订单查询接口*/
    private String bizOrderQuery;
    /**
     * Filled from biz-order-query-list, apart from bizOrderQuery, so the list query and the single
     * query are configured independently.
     */
    private String bizOrderQueryList;
    /*订单明细查询接口*/
    private String bizOrderDetailsQuery;
    /*销方发票已开明细查询*/
    private String bizOrderRelationQuery;
    /*销方发票已开明细查询*/
    private String openBizOrderRelationQuery;
    /*订单状态变更*/
    private String bizorderStateTransition;
    /*预制发票*/
    private String preInvoiceQuery;
    /**
     * These three fields have no comment of their own; each binds the kebab-case form of its name,
     * for example pre-invoice-create.
     */
    private String preInvoiceCreate;
    private String preInvoiceDetailsQuery;
    private String preInvoiceQueryList;
    /*预制发票作废*/
    private String preInvoiceInvalidate;
    /**
     * Kept separate from preInvoiceInvalidate, as openBizOrderUpdate and openBizOrderRelationQuery
     * are kept separate from their plain forms.
     */
    private String openPreInvoiceInvalidate;
    /*库存查询*/
    private String queryStock;
    /*发送邮件*/
    private String sendEmail;
    //申请供应商
    private String applySupplier;
    //申请公司
    private String applyCompany;
    //修改公司
    private String updateCompany;
    //业务单作废
    private String salesBillAbandon;
    //Oidc 授权码登录
    private String oidcAuthorize;
    //授权码登录获取token
    private String oidcAccessToken;
    //添加用户中心
    private String userCenterAdd;
    //修改用户中心
    private String userCenterUpdate;
    //用户中心详情
    private String userCenterDetails;


    /*发票红冲*/
    private String invoiceRedFlush;
    /*发票作废*/
    private String invoiceAbandon;
    /*发票验真*/
    private String invoiceVerify;
    /*验票结果查询*/
    private String queryVerifyResult;
    /*票面识别*/
    private String invoiceRecognition;
    /*文件流票面识别*/
    private String invoiceRecognitionStream;
    /*票面查询结果*/
    private String queryRecognitionResult;
    /*发票认证*/
    private String invoiceAuth;
    /*业务状态推送*/
    private String pushBizStatus;
    /*发票验真(V3接口路径)*/
    private String invoiceVerify3;
    /*发票状态修改*/
    private String modifyTpStatus3;

    /*发票转出*/
    private String updateTurnOut;
    /*业务单上传*/
    private String businessBillUpload;
    /*单据状态修改*/
    private String updateBillStatus;
    /*影像详情*/
    private String imageDetail;
    /*影像地址修改*/
    private String updateImageUrl;
    /*pdf类型影像识别*/
    private String ocrPdf;
    /*jpg类型影像识别*/
    private String ocrJpg;
    /*OFD类型影像识别*/
    private String ocrOfd;
    //用户访问令牌
    private String userAccessToken;
    /*票据状态修改*/
    private String updateTicketStatus;
    /* 接收单据数据 */
    private String receiveBillData;

    /*主数据批量导入*/
    private String batchImportOrg;
    /**
     * Binds update-org-status.
     */
    private String updateOrgStatus;

    /* 规则配置 */
    private String queryConfigRule;
    /**
     * Bound from save-config-rule, query-config-detail-rule and delete-config-rule respectively.
     */
    private String saveConfigRule;
    private String queryConfigDetailRule;
    private String deleteConfigRule;
    /**
     * monkey 自动化
     */
    private String monkeySendMessage;

    private String partnerQuery;

    private String saveCondition;


    //pdf转换
    private String pdfTranformMultiple;
    //销方红字申请
    private String sellerRedLetterApply;
    //商品
    private String goodsQuery;
    private String goodsCreate;

    /**
     * Binds meta-data-add-enum.
     */
    private String metaDataAddEnum;

    /**
     * ext1 to ext5 bind keys of the same names; this class gives them no fixed meaning, only the
     * code that reads them does.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
}
