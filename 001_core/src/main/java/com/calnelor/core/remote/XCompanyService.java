package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.company.CompanyParam;
import com.calnelor.core.remote.domain.company.OrgCompany;
import com.calnelor.core.remote.domain.company.OrgStatus;

import java.util.List;

/**
 * 外部系统
 */
public interface XCompanyService {

    /**
     * 公司申请.
     */
    JsonResult applyCompany(CompanyParam companyParam);

    /**
     * 公司更新.
     */
    JsonResult updateCompany(CompanyParam companyParam);

    /**
     * 公司进行导入.
     */
    JsonResult batchImportOrg(List<OrgCompany> orgCompany);

    /**
     * 公司更新状态
     */
    JsonResult updateOrgStatus(OrgStatus orgStatus);

}
