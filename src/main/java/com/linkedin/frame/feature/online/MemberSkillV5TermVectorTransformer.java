/*
 * Skills extractor whose feature name carries the V5 suffix.
 */
package com.linkedin.frame.feature.online;

public class MemberSkillV5TermVectorTransformer
    extends MemberSkillTermVectorVersionedTransformer {

  public MemberSkillV5TermVectorTransformer() {
    super(5);
  }
}
