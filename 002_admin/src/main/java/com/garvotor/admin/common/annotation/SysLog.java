/*
 * Marks a method for system logging, with an optional description in value; runtime retention lets
 * the mark be read by reflection while the program runs.
 */
package com.garvotor.admin.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 系统日志注解
 */
@Target(ElementType.METHOD) //注解放置的目标位置,METHOD是可注解在方法级别上
@Retention(RetentionPolicy.RUNTIME) //注解在哪个阶段执行,RUNTIME是在运行期间生效
@Documented
public @interface SysLog {
    String value() default "";
}
