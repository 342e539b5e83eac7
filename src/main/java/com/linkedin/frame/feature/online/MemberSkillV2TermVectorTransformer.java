/*
 * Skills extractor whose feature name carries the V2 suffix.
 */
package com.linkedin.frame.feature.online;

public class MemberSkillV2TermVectorTransformer
    extends MemberSkillTermVectorVersionedTransformer {

  public MemberSkillV2TermVectorTransformer() {
    super(2);
  }
}
