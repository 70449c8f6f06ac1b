package com.calnelor.apollo.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;

/**
 * Replacement of the platform client SDK's JacksonUtil (stubs/apollo-client): the called members
 * only, JSON written by Jackson. The filter name is accepted as the callers pass it; the named
 * excludes are left out of the top-level object.
 */
public class JacksonUtil {

    private static final JacksonUtil INSTANCE = new JacksonUtil();

    private final ObjectMapper objectMapper = new ObjectMapper();

    public static JacksonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object obj) {
        return toJson(obj, null, null);
    }

    public String toJson(Object obj, String filter) {
        return toJson(obj, null, filter);
    }

    public String toJson(Object obj, String[] excludes, String filter) {
        try {
            if (excludes == null || excludes.length == 0) {
                return objectMapper.writeValueAsString(obj);
            }
            JsonNode node = objectMapper.valueToTree(obj);
            if (node instanceof ObjectNode) {
                ((ObjectNode) node).remove(Arrays.asList(excludes));
            }
            return objectMapper.writeValueAsString(node);
        } catch (JsonProcessingException | IllegalArgumentException e) {
            throw new IllegalStateException("toJson failed: " + e.getMessage(), e);
        }
    }
}
