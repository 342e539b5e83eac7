/*
 * Restricts member derived term-vector extraction to the standardized skills field under a
 * versioned feature name. It plugs a one-entry mapping into the inherited filter that the parent's
 * apply reads. The version affects only the name suffix, not which field is read.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.google.common.collect.ImmutableSet;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.lime.utils.MemberDerivedTermVectorFields;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class MemberSkillTermVectorVersionedTransformer extends MemberAdditionalTermVectorTransformer {
  /**
   * Used only as the name suffix.
   */
  private int _version;

  /**
   * The sole field this extractor can emit.
   */
  private static final Set<MemberDerivedTermVectorFields> SKILL_VERSIONED_FIELDS = ImmutableSet
      .<MemberDerivedTermVectorFields>builder()
      .add(MemberDerivedTermVectorFields.STANDARDIZED_SKILLS)
      .build();

  public MemberSkillTermVectorVersionedTransformer(int version) {
    this._version = version;
  }

  @Override // overwrite parent
  public void setFeaturesToExtract(Set<String> featureNames) {
    // Version 2 and version 5 read the same field, giving for example "waterloo_member_fooV2" or
    // "waterloo_member_fooV5", both mapped to "foo".
    Map<String, String> featureNameMapping = Stream.of(MemberDerivedTermVectorFields.values())
            .filter(SKILL_VERSIONED_FIELDS::contains)
            .collect(toImmutableMap(
                    field -> String.format("waterloo_member_%sV%d", field.stringForm(), _version),
                    MemberDerivedTermVectorFields::stringForm));
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(featureNameMapping, featureNames);
  }
}
