/*
 * Restricts member derived term-vector extraction to title-related fields and gives each feature a
 * version suffix. setFeaturesToExtract builds the mapping from the constructor's version and
 * stores it in the inherited field that the parent's apply reads. Version 5 adds role, occupation,
 * specialty and employment-status fields for both current and past positions. Other versions get
 * only the common title, function, seniority and super-title fields. Keys look like
 * waterloo_member_<field>V<version>.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.google.common.collect.ImmutableSet;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.lime.utils.MemberDerivedTermVectorFields;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class MemberAdditionalTermVectorTitleVersionedTransformer
    extends MemberAdditionalTermVectorTransformer {
  /**
   * Read by setFeaturesToExtract both to filter fields and to format the suffix.
   */
  private int _version;

  /**
   * Sixteen fields included under every version.
   */
  private static final Set<MemberDerivedTermVectorFields> TITLE_VERSIONED_FIELDS = ImmutableSet
      .<MemberDerivedTermVectorFields>builder()
      .add(MemberDerivedTermVectorFields.CURRENT_TITLE_V2_SENIORITY_YEARS)
      .add(MemberDerivedTermVectorFields.CURRENT_FUNCTIONS)
      .add(MemberDerivedTermVectorFields.CURRENT_SUPER_TITLE)
      .add(MemberDerivedTermVectorFields.CURRENT_TITLE)
      .add(MemberDerivedTermVectorFields.JOB_SENIORITY)
      .add(MemberDerivedTermVectorFields.MAX_JOB_SENIORITY)
      .add(MemberDerivedTermVectorFields.PAST_FUNCTIONS)
      .add(MemberDerivedTermVectorFields.PAST_SUPER_TITLE)
      .add(MemberDerivedTermVectorFields.PAST_TITLES)
      .add(MemberDerivedTermVectorFields.PAST_JOB_SENIORITY)
      .add(MemberDerivedTermVectorFields.CURRENT_DISTINCT_SUPER_TITLE)
      .add(MemberDerivedTermVectorFields.CURRENT_DISTINCT_FUNCTIONS)
      .add(MemberDerivedTermVectorFields.CURRENT_DISTINCT_JOB_SENIORITY)
      .add(MemberDerivedTermVectorFields.PAST_DISTINCT_SUPER_TITLE)
      .add(MemberDerivedTermVectorFields.PAST_DISTINCT_FUNCTIONS)
      .add(MemberDerivedTermVectorFields.PAST_DISTINCT_JOB_SENIORITY)
      .build();

  /**
   * Twelve more fields, covering current and past, that are added only when the version equals 5.
   */
  private static final Set<MemberDerivedTermVectorFields> TITLE_V5_SPECIFIC_FIELDS = ImmutableSet
      .<MemberDerivedTermVectorFields>builder()
      .add(MemberDerivedTermVectorFields.CURRENT_ROLES)
      .add(MemberDerivedTermVectorFields.CURRENT_OCCUPATIONS)
      .add(MemberDerivedTermVectorFields.CURRENT_PARENT_OCCUPATIONS)
      .add(MemberDerivedTermVectorFields.CURRENT_SPECIALTIES)
      .add(MemberDerivedTermVectorFields.CURRENT_PARENT_SPECIALTIES)
      .add(MemberDerivedTermVectorFields.CURRENT_EMPLOYMENT_STATUS)
      .add(MemberDerivedTermVectorFields.PAST_ROLES)
      .add(MemberDerivedTermVectorFields.PAST_OCCUPATIONS)
      .add(MemberDerivedTermVectorFields.PAST_PARENT_OCCUPATIONS)
      .add(MemberDerivedTermVectorFields.PAST_SPECIALTIES)
      .add(MemberDerivedTermVectorFields.PAST_PARENT_SPECIALTIES)
      .add(MemberDerivedTermVectorFields.PAST_EMPLOYMENT_STATUS)
      .build();

  /**
   * The V4 and V5 subclasses differ only in the value they pass here.
   */
  public MemberAdditionalTermVectorTitleVersionedTransformer(int version) {
    this._version = version;
  }

  @Override // overwrite parent
  public void setFeaturesToExtract(Set<String> featureNames) {
    // With version 4 a field whose stringForm is "foo" in the common set gives key
    // "waterloo_member_fooV4" mapped to "foo"; a V5-only field is filtered out.
    Map<String, String> featureNameMapping = Stream.of(MemberDerivedTermVectorFields.values())
        .filter(field -> TITLE_VERSIONED_FIELDS.contains(field)
            || (_version == 5 && TITLE_V5_SPECIFIC_FIELDS.contains(field)))
        .collect(toImmutableMap(field -> String.format("waterloo_member_%sV%d", field.stringForm(), _version),
          MemberDerivedTermVectorFields::stringForm));
    // Overrides the parent's full unversioned mapping, so only versioned names are produced.
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(featureNameMapping, featureNames);
  }
}
