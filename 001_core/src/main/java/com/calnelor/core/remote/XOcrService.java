package com.calnelor.core.remote;

import com.calnelor.core.remote.domain.ocr.PdfTranformMultipleRequest;
import com.calnelor.core.remote.domain.ocr.PdfTranformResponse;

import io.vavr.control.Either;

/**
 * 开放平台 - OCR 接口.
 */
public interface XOcrService {

    /**
     * 发票OCR识别接口.
     * @param pdfTranformMultipleRequest 参数
     * @return Either
     */
    public Either<String, PdfTranformResponse> pdfTranformMultiple(PdfTranformMultipleRequest pdfTranformMultipleRequest);


}
