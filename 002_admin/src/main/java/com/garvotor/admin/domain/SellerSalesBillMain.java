/*
 * Holds the outcome of processing one sales bill: its number, a system code, a result code and
 * message, a processing remark, and a push status, message and date. Getters and setters are plain
 * field access. equals, hashCode and toString each cover all eight fields in the same order, so
 * two instances are equal only when every field matches, with two nulls counting as a match.
 * equals also asks the other object's canEqual, which lets a subclass opt out of equality with
 * this class.
 */
package com.garvotor.admin.domain;

import java.util.Date;

public class SellerSalesBillMain
{
    private String salesbillNo;
    private String systemCode;
    /**
     * Result code. The bill push handler first stores the header's code here and may replace it
     * with a processing-status code, then reads it back as the status it reports.
     */
    private String code ;
    private String message ;
    /**
     * The bill push handler always sets this from a StringBuffer, so it is an empty string rather
     * than null when no remarks were gathered.
     */
    private String processRemark ;
    private String pushStatus ;
    private String pushMsg ;
    private Date pushDate ;

    public String getSalesbillNo() {
        return this.salesbillNo;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getProcessRemark() {
        return this.processRemark;
    }

    public String getPushStatus() {
        return this.pushStatus;
    }

    public String getPushMsg() {
        return this.pushMsg;
    }

    public Date getPushDate() {
        return this.pushDate;
    }

    public void setSalesbillNo(String salesbillNo) {
        this.salesbillNo = salesbillNo;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProcessRemark(String processRemark) {
        this.processRemark = processRemark;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setPushDate(Date pushDate) {
        this.pushDate = pushDate;
    }

    /**
     * Checks identity first, then type, then the other side's canEqual, so equality stays
     * symmetric if a subclass narrows it. After that each field is compared null-safely, and the
     * first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SellerSalesBillMain)) {
            return false;
        } else {
            SellerSalesBillMain other = (SellerSalesBillMain) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block is left with break when the pair matches (both null, or
                // equal). Falling out of the block reaches return false, which has the same effect
                // as the unlabelled null-safe checks used for the other fields.
                salesbillNoCheck:
                {
                    Object this$salesbillNo = this.getSalesbillNo();
                    Object other$salesbillNo = other.getSalesbillNo();
                    if (this$salesbillNo == null) {
                        if (other$salesbillNo == null) {
                            break salesbillNoCheck;
                        }
                    } else if (this$salesbillNo.equals(other$salesbillNo)) {
                        break salesbillNoCheck;
                    }

                    return false;
                }

                Object this$systemCode = this.getSystemCode();
                Object other$systemCode = other.getSystemCode();
                if (this$systemCode == null) {
                    if (other$systemCode != null) {
                        return false;
                    }
                } else if (!this$systemCode.equals(other$systemCode)) {
                    return false;
                }

                Object this$code = this.getCode();
                Object other$code = other.getCode();
                if (this$code == null) {
                    if (other$code != null) {
                        return false;
                    }
                } else if (!this$code.equals(other$code)) {
                    return false;
                }

                Object this$message = this.getMessage();
                Object other$message = other.getMessage();
                if (this$message == null) {
                    if (other$message != null) {
                        return false;
                    }
                } else if (!this$message.equals(other$message)) {
                    return false;
                }

                processRemarkCheck:
                {
                    Object this$processRemark = this.getProcessRemark();
                    Object other$processRemark = other.getProcessRemark();
                    if (this$processRemark == null) {
                        if (other$processRemark == null) {
                            break processRemarkCheck;
                        }
                    } else if (this$processRemark.equals(other$processRemark)) {
                        break processRemarkCheck;
                    }

                    return false;
                }

                pushStatusCheck:
                {
                    Object this$pushStatus = this.getPushStatus();
                    Object other$pushStatus = other.getPushStatus();
                    if (this$pushStatus == null) {
                        if (other$pushStatus == null) {
                            break pushStatusCheck;
                        }
                    } else if (this$pushStatus.equals(other$pushStatus)) {
                        break pushStatusCheck;
                    }

                    return false;
                }

                Object this$pushMsg = this.getPushMsg();
                Object other$pushMsg = other.getPushMsg();
                if (this$pushMsg == null) {
                    if (other$pushMsg != null) {
                        return false;
                    }
                } else if (!this$pushMsg.equals(other$pushMsg)) {
                    return false;
                }

                // Date.equals compares millisecond time, so two distinct Date objects for the same
                // instant match.
                Object this$pushDate = this.getPushDate();
                Object other$pushDate = other.getPushDate();
                if (this$pushDate == null) {
                    if (other$pushDate != null) {
                        return false;
                    }
                } else if (!this$pushDate.equals(other$pushDate)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for any SellerSalesBillMain, including subclasses. A subclass that adds fields
     * can override this to reject plain instances, and equals then fails in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SellerSalesBillMain;
    }

    /**
     * Folds each field in the same order as equals: result = result * 59 + fieldHash, with 43
     * standing for a null field. With all fields null the running value goes 1, 102, 6061 and
     * onward. int overflow wraps silently, which does no harm to a hash. Equal objects get equal
     * hashes because both methods read the same fields.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $salesbillNo = this.getSalesbillNo();
        result = result * PRIME + ($salesbillNo == null ? 43 : $salesbillNo.hashCode());
        Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        Object $processRemark = this.getProcessRemark();
        result = result * PRIME + ($processRemark == null ? 43 : $processRemark.hashCode());
        Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        Object $pushMsg = this.getPushMsg();
        result = result * PRIME + ($pushMsg == null ? 43 : $pushMsg.hashCode());
        Object $pushDate = this.getPushDate();
        result = result * PRIME + ($pushDate == null ? 43 : $pushDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields through the getters; a null field prints as the text "null".
        return "SellerSalesBillMain(salesbillNo=" + this.getSalesbillNo() + ", systemCode=" + this.getSystemCode() + ", code=" + this.getCode() + ", message=" + this.getMessage() + ", processRemark=" + this.getProcessRemark() + ", pushStatus=" + this.getPushStatus() + ", pushMsg=" + this.getPushMsg() + ", pushDate=" + this.getPushDate() + ")";
    }
}
