/*
 * Declares remote purchaser-side calls, each returning JsonResult. They cover invoice verification
 * and its result query, recognition by stream, by URL and by id lookup, invoice authorization,
 * business status push and turn-out updates. The imaging-bill operations are declared here under
 * different names than in XImagingBillService. invoiceVerify is overloaded, and Java picks the
 * version from the argument's static type.
 */
package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.BizStatus;
import com.calnelor.core.remote.domain.VerifyParam;
import com.calnelor.core.remote.domain.VerifyRequest;
import com.calnelor.core.remote.domain.imaging.BusinessBillStatus;
import com.calnelor.core.remote.domain.imaging.BusinessBillTodo;
import com.calnelor.core.remote.domain.imaging.ImageUrlUpdate;
import com.calnelor.core.remote.domain.imaging.RetrievalDetail;
import com.calnelor.core.remote.domain.purchaser.InvoiceAuthRequest;
import com.calnelor.core.remote.domain.purchaser.TurnOutRequest;
import com.calnelor.core.remote.domain.recognition.RecognitionFile;

import java.util.List;

/**
 * 外部系统
 */
public interface XPurchaserInvoiceService {

    /**
     * 购方查验-查验接口.
     * @param verifyParam param
     * @return JsonResult
     */
    JsonResult invoiceVerify(VerifyParam verifyParam);

    /**
     * 购方查验-查询接口.
     */
    JsonResult queryVerifyResult(String verifyId);

    /**
     * 发票识别 - 查询接口.
     * @param recognitionIds 识别id集合
     * @param companyNo 公司代码
     * @return JsonResult
     */
    JsonResult queryRecognitionResult(List<String> recognitionIds,String companyNo);

    /**
     * 流式识别发票信息 - 文本.
     * @return JsonResult
     */
    JsonResult recognizeByStream(RecognitionFile recognizeFileStream,boolean flag);

    /**
     * 发票识别 - 文本.
     * @return JsonResult
     */
    JsonResult recognizeByUrl(RecognitionFile recognizeFileUrl);


    /**
     * Takes an InvoiceAuthRequest.
     */
    JsonResult invoiceAuth(InvoiceAuthRequest params);

    /**
     * Takes a BizStatus.
     */
    JsonResult pushBizStatus(BizStatus bizStatus);

    /**
     * Overloads invoiceVerify(VerifyParam); a bare null argument is ambiguous between the two and
     * does not compile without a cast.
     */
    JsonResult invoiceVerify(VerifyRequest params);

    /**
     * Takes a TurnOutRequest.
     */
    JsonResult updateTurnOut(TurnOutRequest turnOutRequest);

    /**
     * 影像用-推送待办
     */
    JsonResult pushBillTodo(BusinessBillTodo businessBillTodo);

    /**
     * 影像用-推送状态
     */
    JsonResult updateBillStatus(BusinessBillStatus billStatus);

    /**
     * 影像用-获取架构详情记录
     */
    JsonResult getImageDetail(RetrievalDetail retrievalDetail);

    /**
     * 影像用-影像地址更新
     */
    JsonResult updateImageUrl(ImageUrlUpdate imageUrlUpdate);

}
