package com.calnelor.core.remote.domain.openapi;

import java.util.List;

import lombok.Data;

/**
 * 开票信息数据
 */
@Data
public class IssueBillUploadDTO {
  /**
   * 根公司UUID
   */
  private String source;
  /**
   * 所属主账号
   */
  private String accountType;
  /**
   * 开票信息数据
   */
  private List<BizOrderUploadData> bizOrderUploadData;
}
