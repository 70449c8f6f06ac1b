/*
 * Lombok data class extending RecognitionFile with one extra String field, base64.
 */
package com.calnelor.core.remote.domain.recognition;

import lombok.Data;

@Data
public class RecognitionUploadFile extends RecognitionFile {
    private String base64;

}
