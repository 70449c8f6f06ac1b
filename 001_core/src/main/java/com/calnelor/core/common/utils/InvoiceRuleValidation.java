package com.calnelor.core.common.utils;

import com.calnelor.core.common.domain.JsonResult;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoiceRuleValidation {

  private static final Logger log = LoggerFactory.getLogger(InvoiceRuleValidation.class);


    /**
     * 匹配全部由允许范围之内的字符组成的内容
     *
     * 允许范围：
     * 汉字
     * 大小写字母、数字
     * 部分特殊字符
     */
    private  static String NAME_REGEX = "[\\da-zA-Z~!@#$%^&*.\\u4e00-\\u9fa5（）~！!@#￥… ……|、 $%*“”，。?？：；、‘’《》?+-——<>\"'\\-\\(\\)\\[\\]\\f\\-]+";


    private static final String EMAIL_REGEX = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /**
     * 汉字
     */
    private static final String ZW = "[\\u4e00-\\u9fa5]";

    public static void main(String[] args) {

        System.out.println(InvoiceRuleValidation.commonNameRegex("", true));

        System.out.println(InvoiceRuleValidation.commonNameRegex("", false));
    }


    /**
     * Description: 通用名称类型
     *
     * @return JsonResult
     */
    public static JsonResult commonNameRegex(String content, boolean required) {
        //必填但没有内容，返回错误
        if (StringUtils.isBlank(content) && required) {
            return JsonResult.error("C1001", "字段为空,请确认后重新输入.");
        }

        //如果没有内容，且是非必填类型，返回ok
        if (StringUtils.isBlank(content)){
            return JsonResult.ok();
        }

        content = (StringUtils.isBlank(content)) ? "" : content;
        // 汉字占2个字符，所以判断1～50个汉字或者1～100个字符
        int byteSize = content.getBytes(Charset.forName("GBK")).length;
        // GBK encodes a Chinese character as two bytes and ASCII as one. So 50 Chinese characters
        // (100 bytes) pass, and 51 (102 bytes) fail.
        if (byteSize > 100) {
            return JsonResult.error("C1002", "请输入50个汉字或者100个字符.");
        }
        //校验特殊字符
        if (!regex(NAME_REGEX, content)) {

            // Reached when any character lies outside the allowed set, because regex() requires a
            // full match of NAME_REGEX.
            return JsonResult.error("C1003", "只允许中文，字母，数字，部分特殊字符~！!@#￥… …|、 $%*（）()“”'-");
        }

        return JsonResult.ok();
    }


  /**
   * Description: 税号验证
   *
   * @return JsonResult
   */
  public static JsonResult taxNoRegex(String content , boolean required) {

    if (StringUtils.isBlank(content) && required) {
      return JsonResult.error("TNO1001", "税号为空,请确认后重新输入.");
    }

    //如果没有内容，且是非必填类型，返回ok
    if (StringUtils.isBlank(content)){
      return JsonResult.ok();
    }

    // 1.税号长度限制在 15-21位 之间
    if (content.length() < 15 || content.length() > 21) {
      // Lengths from 15 to 21 characters inclusive pass this check.
      return JsonResult.error("TNO1002", "税号长度15到20位！");
    }
    // 2.税号为大写字母和数字组合，需要过滤 IOZSV 字母
    if (!regex("[\\dABCDEFGHJKLMNPQRTUWXY]+", content)) {
      // Rejected when any character is not a digit or one of the listed letters, because regex()
      // needs the whole string to match.
      return JsonResult.error("TNO1003", "税号只能数字和大写字母，且不能出现IOZSV！");
    }
    return JsonResult.ok();
  }


  /**
   * Description: 手机号校验，始终返回 false
   *
   * @param mobile
   * @return
   */
  private static boolean mobileRegex(String mobile) {
    return false;
  }

  /**
   * Description: 邮箱校验
   *
   * @param email
   * @return
   */
  public static boolean emailRegex(String email) {
    // A blank email gives false, and so does any pattern error.
    return regex(EMAIL_REGEX, email);
  }


  /**
   * Description: 正则校验返回值
   *
   * @param regex 正则
   * @param input 内容
   * @return boolean
   */
  private static boolean regex(String regex, String input) {

    // Returns false for a blank pattern or input, and when compiling or matching throws, so
    // callers see those cases as no match.
    try {
      if (StringUtils.isBlank(regex) || StringUtils.isBlank(input)) {
        log.debug("regex or text empty . regex ={}, text ={}", regex, input);
        return false;
      }
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(input);
      return matcher.matches();
    }catch (Exception e){
      log.error("error={}", e);
    }

    return false;
  }


}
