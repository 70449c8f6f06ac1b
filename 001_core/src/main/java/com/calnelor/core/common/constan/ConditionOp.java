package com.calnelor.core.common.constan;

/**
 * 条件运算符
 */
public enum ConditionOp {
  /**
   * 相等
   */
  eq,
  /**
   * 模糊
   */
  like,
  /**
   * 在...之中
   */
  in,
  
  /**
   * Renaming any constant changes the string that name() and valueOf() use for it.
   */
  ge_le,
  
  ge_lt,
  
  gt_le,
  
  gt_lt,
  
  gt,
  
  ge,
  
  lt,
  
  le,
  
  ne,
  /**
   * 某个字段不包含这些值
   */
  ni,
  /**
   * 为空或为null
   */
  nil,
  /**
   * 某个字段存在
   */
  exists,
  /**
   * 不同租户取交集结果
   */
  inter,

}
