package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.bizorder.BizOrderBatchQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderInvalidate;
import com.calnelor.core.remote.domain.bizorder.BizOrderQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderRelationQuery;
import com.calnelor.core.remote.domain.bizorder.BizOrderRelationResponse;
import com.calnelor.core.remote.domain.bizorder.BizOrderUpdate;
import com.calnelor.core.remote.domain.bizorder.Bizorder;
import com.calnelor.core.remote.domain.bizorder.BizorderStateTransition;
import com.calnelor.core.remote.domain.bizorder.ObjectFieldEnumValue;
import com.calnelor.core.remote.domain.openapi.BatchCommonDataReply;
import com.calnelor.core.remote.domain.openapi.ConditionQueryRequest;
import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.OpenApiResponse;
import com.calnelor.core.remote.domain.openapi.PartialOptResult;
import com.calnelor.core.remote.domain.openapi.UploadBizOrderFailReply;
import com.calnelor.core.remote.domain.openapi.UploadBizOrderSuccessReply;
import com.calnelor.core.remote.domain.openapi.common.BatchOperationResult;

import io.vavr.control.Either;

import java.util.List;

/**
 * 外部系统
 */
public interface XSalesBizOrderService {

    /**
     * 上传业务订单.
     */
    Either<List<ErrorCode>, BatchCommonDataReply<UploadBizOrderSuccessReply, UploadBizOrderFailReply>> salesBizOrderUpload(Bizorder bizorder);


    /**
     * 开放平台更新销方业务订单.
     * @param update 修改参数
     * @return OpenApiResponse
     */
    OpenApiResponse openSalesBizOrderUpdate(BizOrderUpdate update);


    /**
     * 开放平台销方废弃订单.
     * @param invalidate 废弃内容
     * @return OpenApiResponse
     */
    OpenApiResponse<PartialOptResult<String,String>> salesBizOrderAbandon(BizOrderInvalidate invalidate);

    /**
     * 销方平台业务订单查询.
     * @param query 查询条件
     * @return JsonResult
     */
    JsonResult salesBizOrderQuery(BizOrderQuery query);

    /**
     * 销方平台业务订单批量查询.
     * @param query 查询条件
     * @return JsonResult
     */
    JsonResult salesBizOrderQuery(BizOrderBatchQuery query);

    /**
     * 销方平台订单条件查询.
     * @param params 查询条件
     * @return JsonResult
     */
    JsonResult salesBizOrderQuery(ConditionQueryRequest params);

    /**
     * 销方根据条件查询业务明细.
     * @param params 查询条件
     * @return JsonResult
     */
    JsonResult salesBizOrderDetailsQuery(ConditionQueryRequest params);

    /**
     * 销方平台业务关联查询.
     * @param query 查询条件
     * @return OpenApiResponse
     */
    OpenApiResponse<List<BizOrderRelationResponse>> salesBizOrderRelation(BizOrderRelationQuery query);

    /**
     * 销方平台业务关联查询.
     * @param query 查询条件
     * @return OpenApiResponse
     */
    OpenApiResponse<List<String>> openSalesBizOrderRelation(BizOrderQuery query);



    /**
     * 销方业务订单状态转换.
     * @param entities 待转换的业务订单信息
     * @return OpenApiResponse
     */
    OpenApiResponse<PartialOptResult<String,String>> salesBizOrderStateTransition(BizorderStateTransition entities);


    /**
     * 为字段增加枚举值.
     * @return Either
     */
    Either<List<ErrorCode>, BatchOperationResult> metaDataAddEnum(List<ObjectFieldEnumValue> entity);

}
