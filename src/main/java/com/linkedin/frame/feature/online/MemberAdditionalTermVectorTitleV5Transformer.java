/*
 * Pins the member title term-vector extractor to version 5, including V5-only fields.
 */
package com.linkedin.frame.feature.online;

public class MemberAdditionalTermVectorTitleV5Transformer
    extends MemberAdditionalTermVectorTitleVersionedTransformer {

  public MemberAdditionalTermVectorTitleV5Transformer() {
    super(5);
  }
}
