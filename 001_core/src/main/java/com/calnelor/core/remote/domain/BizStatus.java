/*
 * Holds the fields of a business-operation status callback as a mutable bean: invoice identifiers,
 * a sales-bill number, and business number, type, status, date, amount, remark and operator
 * details. Because of the class-level NON_EMPTY setting, Jackson leaves null and empty-string
 * fields out when serializing, so a callback carrying only an invoice number writes just that
 * property. Accessors set and read fields with no checks; equals, hashCode and toString each cover
 * all eleven fields in the same order, which keeps the hash codes of equal instances the same.
 */
package com.calnelor.core.remote.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * j操作状态后回调对象
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BizStatus {
    private String invoiceNo;//发票号码
    private String invoiceCode;//发票代码
    private String salesbillNo;//结算单号
    private String businessNo;//业务单号
    /**
     * Type, status and operate-type are boxed Integers, so each may be null; a null one is then
     * omitted from JSON and treated by equals as different from any set value.
     */
    private Integer businessType;//业务类型
    private Integer businessStatus;//业务状态
    /**
     * Date and amount are kept as text with no parsing, so their format is whatever the caller
     * supplies; equality on them is textual, for example amount "1.0" differs from "1.00".
     */
    private String businessDate;//业务日期
    private String businessAmount;//业务金额
    private String businessRemark;//业务备注
    private String businessOperateUserName;//业务操作人名称
    private Integer businessOperateType;//业务操作方式

    /**
     * Getters return the stored references directly; equals and hashCode read every field through
     * them.
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getSalesbillNo() {
        return salesbillNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getBusinessAmount() {
        return businessAmount;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public String getBusinessOperateUserName() {
        return businessOperateUserName;
    }

    public Integer getBusinessOperateType() {
        return businessOperateType;
    }

    /**
     * Setters store the value as given, including null or an empty string, either of which simply
     * drops the field from serialized output.
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setSalesbillNo(String salesbillNo) {
        this.salesbillNo = salesbillNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setBusinessAmount(String businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    public void setBusinessOperateUserName(String businessOperateUserName) {
        this.businessOperateUserName = businessOperateUserName;
    }

    public void setBusinessOperateType(Integer businessOperateType) {
        this.businessOperateType = businessOperateType;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; a null or non-BizStatus argument fails the
        // instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof BizStatus)) return false;
        BizStatus other = (BizStatus) o;
        // Asking the other object whether it accepts this one keeps equals symmetric if a subclass
        // overrides canEqual to refuse plain BizStatus instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$invoiceNo = this.getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // fails, otherwise the value's own equals decides; the first mismatch returns false.
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        Object this$invoiceCode = this.getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        Object this$salesbillNo = this.getSalesbillNo();
        Object other$salesbillNo = other.getSalesbillNo();
        if (this$salesbillNo == null ? other$salesbillNo != null : !this$salesbillNo.equals(other$salesbillNo))
            return false;
        Object this$businessNo = this.getBusinessNo();
        Object other$businessNo = other.getBusinessNo();
        if (this$businessNo == null ? other$businessNo != null : !this$businessNo.equals(other$businessNo))
            return false;
        Object this$businessType = this.getBusinessType();
        Object other$businessType = other.getBusinessType();
        // Integer.equals compares values, so two separately boxed codes of 1000 still match where
        // == on the objects could fail.
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        Object this$businessStatus = this.getBusinessStatus();
        Object other$businessStatus = other.getBusinessStatus();
        if (this$businessStatus == null ? other$businessStatus != null : !this$businessStatus.equals(other$businessStatus))
            return false;
        Object this$businessDate = this.getBusinessDate();
        Object other$businessDate = other.getBusinessDate();
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        Object this$businessAmount = this.getBusinessAmount();
        Object other$businessAmount = other.getBusinessAmount();
        if (this$businessAmount == null ? other$businessAmount != null : !this$businessAmount.equals(other$businessAmount))
            return false;
        Object this$businessRemark = this.getBusinessRemark();
        Object other$businessRemark = other.getBusinessRemark();
        if (this$businessRemark == null ? other$businessRemark != null : !this$businessRemark.equals(other$businessRemark))
            return false;
        Object this$businessOperateUserName = this.getBusinessOperateUserName();
        Object other$businessOperateUserName = other.getBusinessOperateUserName();
        if (this$businessOperateUserName == null ? other$businessOperateUserName != null : !this$businessOperateUserName.equals(other$businessOperateUserName))
            return false;
        Object this$businessOperateType = this.getBusinessOperateType();
        Object other$businessOperateType = other.getBusinessOperateType();
        if (this$businessOperateType == null ? other$businessOperateType != null : !this$businessOperateType.equals(other$businessOperateType))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for other classes, and equals
     * consults it from the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BizStatus;
    }

    /**
     * Folds each field into result as result * 59 + field hash, with 43 standing in for null; int
     * overflow just wraps. With all fields null, the first two steps give 1*59+43 = 102 and
     * 102*59+43 = 6061. The fields match those in equals, so equal objects hash alike, but
     * changing a field after storing the object in a hash-based set or map moves its bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $salesbillNo = this.getSalesbillNo();
        result = result * PRIME + ($salesbillNo == null ? 43 : $salesbillNo.hashCode());
        Object $businessNo = this.getBusinessNo();
        result = result * PRIME + ($businessNo == null ? 43 : $businessNo.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        Object $businessStatus = this.getBusinessStatus();
        result = result * PRIME + ($businessStatus == null ? 43 : $businessStatus.hashCode());
        Object $businessDate = this.getBusinessDate();
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        Object $businessAmount = this.getBusinessAmount();
        result = result * PRIME + ($businessAmount == null ? 43 : $businessAmount.hashCode());
        Object $businessRemark = this.getBusinessRemark();
        result = result * PRIME + ($businessRemark == null ? 43 : $businessRemark.hashCode());
        Object $businessOperateUserName = this.getBusinessOperateUserName();
        result = result * PRIME + ($businessOperateUserName == null ? 43 : $businessOperateUserName.hashCode());
        Object $businessOperateType = this.getBusinessOperateType();
        result = result * PRIME + ($businessOperateType == null ? 43 : $businessOperateType.hashCode());
        return result;
    }

    /**
     * Unset fields print as the text null, since string concatenation renders null references that
     * way.
     */
    public String toString() {
        return "BizStatus(invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", salesbillNo=" + this.getSalesbillNo() + ", businessNo=" + this.getBusinessNo() + ", businessType=" + this.getBusinessType() + ", businessStatus=" + this.getBusinessStatus() + ", businessDate=" + this.getBusinessDate() + ", businessAmount=" + this.getBusinessAmount() + ", businessRemark=" + this.getBusinessRemark() + ", businessOperateUserName=" + this.getBusinessOperateUserName() + ", businessOperateType=" + this.getBusinessOperateType() + ")";
    }
}
