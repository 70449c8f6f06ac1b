package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.configrule.ConfigRuleForm;
import com.calnelor.core.remote.domain.configrule.ConfigRuleQuery;

/**
 * 外部系统 配置规则
 */
public interface XConfigRuleService {

    /**
     * 授权规则查询
     */
    JsonResult queryConfigRule(ConfigRuleQuery params);

    /**
     * 保存配置
     */
    JsonResult saveConfigRule(ConfigRuleForm configRuleForm);

    /**
     * 配置详情
     */
    JsonResult queryConfigDetailRule(ConfigRuleQuery params);

    /**
     * 删除配置
     */
    JsonResult deleteConfigRule(ConfigRuleQuery params);
}
