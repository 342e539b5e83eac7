/*
 * Narrows job term vector extraction to the three standardized skill fields and exposes each under
 * a feature name with a V5 suffix. It reuses the parent's apply, which reads each value by its
 * term vector key.
 */
package com.linkedin.standardization.job.features;

import com.google.common.collect.ImmutableSet;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.waterloo.standardization.JobFeaturesTerms;

import java.util.Set;
import java.util.stream.Stream;

/**
 * Extracts the standardized skill term vector features under their "V5" suffixed feature names.
 */
public class JobAdditionalTermVectorSkillVersionedTransformer extends JobFeaturesTransformer {

  private int _version;
  /**
   * Only these terms get an entry in the mapping built by setFeaturesToExtract, so other job terms
   * are never emitted by this class.
   */
  private static final Set<JobFeaturesTerms> SKILL_VERSIONED_FIELDS =
      ImmutableSet.<JobFeaturesTerms>builder()
          .add(JobFeaturesTerms.STANDARDIZED_SKILLS)
          .add(JobFeaturesTerms.STANDARDIZED_SKILL_SOURCES)
          .add(JobFeaturesTerms.STANDARDIZED_SKILL_STRING)
          .build();

  public JobAdditionalTermVectorSkillVersionedTransformer(int version) {
    this._version = version;
  }

  @Override
  public void setFeaturesToExtract(Set<String> featureNames) {
    // For a term whose toString is foo, the key is standardization_job_fooV5 and the value is foo,
    // so apply looks up foo in the fetched term vectors.
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(Stream.of(JobFeaturesTerms.values())
            .filter(SKILL_VERSIONED_FIELDS::contains)
            .collect(
                ExtractorUtils.toImmutableMap(
                    field -> String.format("standardization_job_%sV5", field.toString()),
                    JobFeaturesTerms::toString
                )
            ),
        featureNames);
  }
}
