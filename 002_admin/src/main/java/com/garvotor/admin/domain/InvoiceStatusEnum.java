/*
 * Maps numeric invoice status codes 1 to 6 to their Chinese labels. The invoice push handler
 * writes codes from this enum into received invoice data.
 */
package com.garvotor.admin.domain;

/*正常1/已作废2/已红冲3/红字4/失控5/部分红冲6*/
public enum InvoiceStatusEnum {
    STATUS_INVOICED(1, "正常"),
    STATUS_OBSOLETE(2, "已作废"),
    STATUS_REDRUSH(3, "已红冲"),
    STATUS_RED(4, "红字"),
    STATUS_WILD(5, "失控"),
    STATUS_PART_REDRUSH(6, "部分红冲"),
    ;


    private int code;
    private String name;

    /**
     * Scans every constant in turn and compares by code. Any code outside 1–6, such as 0 or 7,
     * returns null rather than throwing.
     */
    public static String getName(int code) {
        for (InvoiceStatusEnum item : InvoiceStatusEnum.values()) {
            if (item.getCode() == code) {
                return item.name;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "InvoiceStatusEnum(code=" + this.getCode() + ", name=" + this.getName() + ")";
    }

    InvoiceStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
