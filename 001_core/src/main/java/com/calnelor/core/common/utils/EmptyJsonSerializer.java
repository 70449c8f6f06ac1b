/*
 * Jackson serializer whose serialize method writes nothing to the generator for any value it is
 * registered on.
 */
package com.calnelor.core.common.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Description: 自定义Json序列化器，不输出任何内容
 */
public class EmptyJsonSerializer extends JsonSerializer<Object> {

    /**
     * No token at all is written, not even a null.
     */
    @Override
    public void serialize(Object o, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException {
    }
}
