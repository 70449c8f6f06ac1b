/*
 * Holds one configuration rule as a form: the business and sales bill types, seller and purchaser
 * tax numbers, names and group ids, an edit status, a rule type and a list of named items. Each
 * item carries a list of values. Jackson leaves out null or empty fields when writing it.
 */
package com.calnelor.core.remote.domain.configrule;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;
import lombok.Setter;

import java.util.Arrays;
import java.util.List;

@Data
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ConfigRuleForm {
    //业务类型
    @Setter
    private String businessBillType;
    //销项类型
    @Setter
    private String salesbillType;
    //配置名称
    @Setter
    private String configName;
    //唯一编号
    @Setter
    private String configId;
    //配置属性
    @Setter
    private List<String> attributes;
    //销方税号
    @Setter
    private String sellerTaxNo;
    //销方名称
    @Setter
    private String sellerName;
    //销方xf_group
    @Setter
    private String sellerGroupId;
    //购方税号
    @Setter
    private String purchaserTaxNo;
    //购方名称
    @Setter
    private String purchaserName;
    //购方xf_group
    @Setter
    private String purchaserGroupId;
    //标志 0为可继续编辑 1为编辑完成
    @Setter
    private int status;
    //规则类型
    @Setter
    private int configType;
    //答案列表
    @Setter
    private List<ItemList> itemList;

    @Data
    public static class ItemList {
        @Setter
        private String configItemName;
        @Setter
        private List<Object> configItemValue;

        /**
         * For example, new ItemList("rate", "A", 3) stores the name "rate" and the values ["A",
         * 3].
         */
        public ItemList(String configItemName, Object ... configItemValue) {
            this.configItemName = configItemName;
            // Arrays.asList gives a fixed-size list backed by the varargs array, so adding or
            // removing values throws UnsupportedOperationException.
            this.configItemValue = Arrays.asList(configItemValue);
        }
    }
}
