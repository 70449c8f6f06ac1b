/*
 * Runtime-retained, inherited type annotation carrying an optional string value; because it is
 * meta-annotated with @Component, classes bearing it are picked up by Spring component scanning.
 */
package com.calnelor.core.common.domain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Inherited
@Documented
@Target({ElementType.TYPE})
@Component
@Retention(RetentionPolicy.RUNTIME)
public @interface XReceiveMsgType {

    String value() default "";
}
