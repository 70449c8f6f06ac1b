/*
 * Holds six free-form string extension values; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.calnelor.core.remote.domain.openapi;

import lombok.Data;

/**
 * 扩展属性信息
 */
@Data
public class DetailExtendedAttrs {

    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String ext5;

    private String ext6;
}
