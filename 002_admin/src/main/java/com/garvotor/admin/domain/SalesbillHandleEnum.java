/*
 * Pairs string processing codes for sales bills, from "-2" to "5", with Chinese labels, and looks
 * up a label by its code.
 */
package com.garvotor.admin.domain;

public enum SalesbillHandleEnum {

    HANDLE_02("-2", "待处理"),
    HANDLE_01("-1", "导入失败"),
    HANDLE_0("0", "已上传,未反馈"),
    HANDLE_1("1", "导入成功"),
    HANDLE_2("2", "已开票"),
    HANDLE_3("3", "已删除"),
    HANDLE_4("4", "已作废"),
    HANDLE_5("5", "开具失败"),
    ;


    private String code;
    private String name;

    /**
     * Each constant's code is compared with equalsIgnoreCase, which is false for a null argument.
     * A null or unknown code such as "6" therefore matches nothing and returns null.
     */
    public static String getName(String code) {
        for (SalesbillHandleEnum item : SalesbillHandleEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code)) {
                return item.name;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "SalesbillHandleEnum(code=" + this.getCode() + ", name=" + this.getName() + ")";
    }

    SalesbillHandleEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

}
