/*
 * Builds a versioned feature-name mapping over the job posting term-vector fields and installs it
 * as the inherited filter that the parent's apply reads. Keys take the form
 * waterloo_job_<field>V<version>, and each value is the term-vector key to look up. The version
 * passed to the constructor both picks the field set and supplies the suffix, so it must be fixed
 * before setFeaturesToExtract runs.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.google.common.collect.ImmutableSet;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.client.utils.JobPostingStandardizedFields;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class JobAdditionalTermVectorTitleVersionedTransformer extends JobAdditionalTermVectorTransformer {
  /**
   * Set once by the constructor; the filter and the name suffix both read it.
   */
  private int _version;

  private static final Set<JobPostingStandardizedFields> TITLE_VERSIONED_FIELDS = ImmutableSet.<JobPostingStandardizedFields>builder()
      .add(JobPostingStandardizedFields.TV_FUNCTIONS)
      .add(JobPostingStandardizedFields.TV_JOB_SENIORITY)
      .add(JobPostingStandardizedFields.TV_JOB_TITLE)
      .add(JobPostingStandardizedFields.TV_SUPER_TITLE)
      .add(JobPostingStandardizedFields.TV_DISTINCT_FUNCTIONS)
      .add(JobPostingStandardizedFields.TV_DISTINCT_JOB_SENIORITY)
      .add(JobPostingStandardizedFields.TV_DISTINCT_SUPER_TITLE)
      .build();

  /**
   * Added only when the version is exactly 5; any other version, such as 4 or 6, gets just the
   * common set.
   */
  private static final Set<JobPostingStandardizedFields> TITLE_V5_SPECIFIC_FIELDS = ImmutableSet
      .<JobPostingStandardizedFields>builder()
      .add(JobPostingStandardizedFields.TV_ROLES)
      .add(JobPostingStandardizedFields.TV_OCCUPATIONS)
      .add(JobPostingStandardizedFields.TV_PARENT_OCCUPATIONS)
      .add(JobPostingStandardizedFields.TV_SPECIALTIES)
      .add(JobPostingStandardizedFields.TV_PARENT_SPECIALTIES)
      .add(JobPostingStandardizedFields.TV_EMPLOYMENT_STATUS)
      .build();

  public JobAdditionalTermVectorTitleVersionedTransformer(int version) {
    this._version = version;
  }

  @Override // overwrite parent
  public void setFeaturesToExtract(Set<String> featureNames) {
    // For example, a field whose stringForm is "foo" maps the key "waterloo_job_fooV5" to the
    // value "foo" under version 5.
    Map<String, String> featureNameMapping = Stream.of(JobPostingStandardizedFields.values())
        .filter(field -> TITLE_VERSIONED_FIELDS.contains(field)
            || (_version == 5 && TITLE_V5_SPECIFIC_FIELDS.contains(field)))
        .collect(toImmutableMap(field -> String.format("waterloo_job_%sV%d", field.stringForm(), _version),
            JobPostingStandardizedFields::stringForm));
    // Replaces the parent's unversioned mapping entirely, so unversioned names such as
    // waterloo_job_foo are no longer produced by this instance.
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(featureNameMapping, featureNames);
  }
}
