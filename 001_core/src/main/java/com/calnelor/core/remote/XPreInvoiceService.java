package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.bizorder.BizOrderQuery;
import com.calnelor.core.remote.domain.openapi.ConditionQueryRequest;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceCreate;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceInvalidate;
import com.calnelor.core.remote.domain.preinvoice.PreInvoiceResponse;

import io.vavr.control.Either;

import java.util.List;

/**
 * 外部系统服务
 */
public interface XPreInvoiceService {

    /**
     * 查询预制发票.
     * @param query 查询条件
     * @return Either
     */
    Either<List<ErrorCode>, PreInvoiceResponse> preInvoiceQuery(BizOrderQuery query);

    /**
     * 开放平台 预制发票查询.
     * @param params 查询条件
     * @return JsonResult
     */
    JsonResult preInvoiceQuery(ConditionQueryRequest params);

    /**
     * 预制发票作废.
     * @param params 作废条件
     * @return JsonResult
     */
    JsonResult preInvoiceInvalidate(PreInvoiceInvalidate params);

    /**
     * 开放平台预制发票作废.
     * @param params 作废条件
     * @return JsonResult
     */
    JsonResult openPreInvoiceInvalidate(PreInvoiceInvalidate params);

    /**
     * 开放平台-预制发票zip文件列表查询.
     * @param params 查询条件
     * @return JsonResult
     */
    JsonResult preInvoiceDetailsQuery(ConditionQueryRequest params);

    /**
     * 集成-预制发票导入.
     * @param preInvoiceCreate 导入参数
     * @return Either
     */
    Either<List<ErrorCode>, Object> preInvoiceCreate(PreInvoiceCreate preInvoiceCreate);

}
