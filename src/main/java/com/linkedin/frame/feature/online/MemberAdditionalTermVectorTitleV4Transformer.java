/*
 * Pins the member title term-vector extractor to version 4, excluding V5-only fields.
 */
package com.linkedin.frame.feature.online;

public class MemberAdditionalTermVectorTitleV4Transformer
    extends MemberAdditionalTermVectorTitleVersionedTransformer {

  public MemberAdditionalTermVectorTitleV4Transformer() {
    super(4);
  }
}
