/*
 * Holds supplier company details (identity, contact, bank, invoicing and applicant fields) as a
 * mutable bean whose accessors, equals and toString Lombok generates. Jackson serializes it, and
 * bean validation requires just the tax number and full company name.
 */
package com.calnelor.core.remote.domain.supplier;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;
import lombok.ToString;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Fields that are null or empty strings are omitted from serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Data
@ToString
public class SupplierParam {
    private String guid;
    private String applyBatchNo;
    private String groupCode;
    private String companyNo;
    private String companyType;
    /**
     * Null or empty text fails here only when a validator runs; the generated setter does not
     * check it.
     */
    @NotEmpty(message = "公司税号不能为空")
    private String companyTaxNo;
    @NotEmpty(message = "公司全称不能为空")
    private String companyName;
    private String companyAddr;
    private String companyTel;
    private String taxpayerType;
    private String contactorName;
    private String contactorEmail;
    private String contactorPhone;
    private String contactorTel;
    private String companyBankName;
    private String companyBankAccount;
    private String cashierName;
    private String checkerName;
    private String invoiceType;
    /**
     * Limit amounts are kept as strings, so nothing here checks that they are numeric.
     */
    private String invoiceLimitAmountC;
    private String invoiceLimitAmountS;
    private String taxDiskType;
    private String invoiceMaker;
    private String invoiceEmail;
    private String applyUserName;
    private String applyUserEmail;
    private String applyUserPhone;
    private String isCreateUser;
    private AuditFileUrl auditFileUrl;
    private String applySerialNo;
}
