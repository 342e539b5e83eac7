/*
 * Pins the job title term-vector extractor to version 5, enabling V5-only fields.
 */
package com.linkedin.frame.feature.online;

public class JobAdditionalTermVectorTitleV5Transformer
  extends JobAdditionalTermVectorTitleVersionedTransformer {

  public JobAdditionalTermVectorTitleV5Transformer() {
    super(5);
  }
}
