/*
 * Serializable request that carries a file string and integer rendering settings, with accessors
 * generated by Lombok.
 */
package com.calnelor.core.remote.domain.ocr;

import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.SerializerFeature;
import lombok.Data;

import java.io.Serializable;

@Data
@JSONType(serialzeFeatures = SerializerFeature.WriteMapNullValue)
public class PdfTranformMultipleRequest implements Serializable {
  private String file;
  /**
   * Primitive ints cannot be null, so unset values serialize as 0.
   */
  private int dpi;
  private int quality;
  private int imageWidth;
  private int imageHeight;
}
