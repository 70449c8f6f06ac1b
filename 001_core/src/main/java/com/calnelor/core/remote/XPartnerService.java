package com.calnelor.core.remote;

import com.calnelor.core.remote.domain.partner.PartnerInfo;
import com.calnelor.core.remote.domain.partner.PartnerQuery;

import io.vavr.control.Either;

/**
 * 开放平台 - PartnerQuery 接口.
 */
public interface XPartnerService {

    /**
     * 合作方查询.
     * @param partnerQuery 参数
     * @return Either
     */
     public Either<String, PartnerInfo>  partnerQuery(PartnerQuery partnerQuery);


}
