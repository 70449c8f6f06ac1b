/*
 * Carries the result that a processing step reports back for one sales bill: its number, a numeric
 * process status, a result string and a remark. The class-level NON_EMPTY setting makes Jackson
 * skip null and empty string fields; equals, hashCode and toString all cover the four fields.
 */
package com.calnelor.core.remote.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 *
 * Global处理状态后回调对象
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class GlobalResultPush {

    /**
     * 结算单号
     */
    private String salesbillNo;
    /**
     * 处理结果
     */
    private int processStatus;
    /**
     * processResult
     */
    private String processResult;
    /**
     * 处理结果返回备注
     */
    private String processRemark;

    public String getSalesbillNo() {
        return salesbillNo;
    }

    /**
     * processStatus is a primitive int, so it is never null and reads 0 until set.
     */
    public int getProcessStatus() {
        return processStatus;
    }

    public String getProcessResult() {
        return processResult;
    }

    public String getProcessRemark() {
        return processRemark;
    }

    public void setSalesbillNo(String salesbillNo) {
        this.salesbillNo = salesbillNo;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public void setProcessRemark(String processRemark) {
        this.processRemark = processRemark;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GlobalResultPush)) return false;
        GlobalResultPush other = (GlobalResultPush) o;
        // Checking canEqual from the other side keeps equals symmetric when a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        Object this$salesbillNo = this.getSalesbillNo();
        Object other$salesbillNo = other.getSalesbillNo();
        if (this$salesbillNo == null ? other$salesbillNo != null : !this$salesbillNo.equals(other$salesbillNo))
            return false;
        // The int status is compared with != directly and needs none of the null handling used for
        // the three String fields.
        if (this.getProcessStatus() != other.getProcessStatus()) return false;
        Object this$processResult = this.getProcessResult();
        Object other$processResult = other.getProcessResult();
        if (this$processResult == null ? other$processResult != null : !this$processResult.equals(other$processResult))
            return false;
        Object this$processRemark = this.getProcessRemark();
        Object other$processRemark = other.getProcessRemark();
        if (this$processRemark == null ? other$processRemark != null : !this$processRemark.equals(other$processRemark))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GlobalResultPush;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $salesbillNo = this.getSalesbillNo();
        result = result * PRIME + ($salesbillNo == null ? 43 : $salesbillNo.hashCode());
        // The status enters the hash as its raw value, with no null substitute; for example a null
        // salesbillNo and status 2 give (1*59+43)*59+2 = 6020 at this step.
        result = result * PRIME + this.getProcessStatus();
        Object $processResult = this.getProcessResult();
        result = result * PRIME + ($processResult == null ? 43 : $processResult.hashCode());
        Object $processRemark = this.getProcessRemark();
        result = result * PRIME + ($processRemark == null ? 43 : $processRemark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null string fields print as null, while the status always prints a number.
        return "GlobalResultPush(salesbillNo=" + this.getSalesbillNo() + ", processStatus=" + this.getProcessStatus() + ", processResult=" + this.getProcessResult() + ", processRemark=" + this.getProcessRemark() + ")";
    }

}
