package com.calnelor.core.remote;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.domain.imaging.BusinessBillStatus;
import com.calnelor.core.remote.domain.imaging.BusinessBillTodo;
import com.calnelor.core.remote.domain.imaging.ImageUrlUpdate;
import com.calnelor.core.remote.domain.imaging.ReceiveBillData;
import com.calnelor.core.remote.domain.imaging.RetrievalDetail;
import com.calnelor.core.remote.domain.imaging.TicketStatus;

/**
 * 影像账单接口
 */
public interface XImagingBillService {

    /**
     * 影像用-推送待办
     */
    JsonResult pushBillTodo(BusinessBillTodo businessBillTodo);

    /**
     * 影像用-推送状态
     */
    JsonResult pushBillStatus(BusinessBillStatus billStatus);

    /**
     * 影像用-获取架构详情记录
     */
    JsonResult getImageDetails(RetrievalDetail retrievalDetail);

    /**
     * 5A影像-文件更新
     */
    JsonResult updateImageUrl(ImageUrlUpdate imageUrlUpdate);


    /**
     * 影像用-更新票据状态
     */
    JsonResult updateTicketStatus(TicketStatus ticketStatus);


    /**
     * 影像用-新增数据接收
     */
    JsonResult receiveBillData(ReceiveBillData receiveBillData);

}
