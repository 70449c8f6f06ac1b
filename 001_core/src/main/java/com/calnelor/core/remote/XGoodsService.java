package com.calnelor.core.remote;

import com.calnelor.core.remote.domain.openapi.ErrorCode;
import com.calnelor.core.remote.domain.openapi.Goods;
import com.calnelor.core.remote.domain.openapi.GoodsRequest;
import com.calnelor.core.remote.domain.openapi.common.BatchOperationResult;

import io.vavr.control.Either;

import java.util.List;

/**
 *  开放平台 -  商品信息接口
 */
public interface XGoodsService {

    /**
     * 集成-商品简称查询.
     * @param query 查询条件
     * @return Either
     */
    public Either<ErrorCode, List<Goods>>  goodsQuery(GoodsRequest query);

    /**
     * 集成-商品新增
     */
    public Either<List<ErrorCode>, BatchOperationResult> goodsCreate(List<Goods> data);

}
