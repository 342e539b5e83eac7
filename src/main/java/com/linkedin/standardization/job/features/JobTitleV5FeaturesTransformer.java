package com.linkedin.standardization.job.features;

import com.google.common.collect.ImmutableSet;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.waterloo.standardization.JobFeaturesTerms;

import java.util.Set;
import java.util.stream.Stream;

/**
 * This transformer is responsible for writing out the features from V5 occupation and title taxonomies.
 * In other words, we create non-default termvector formatted features for the V5 job titles.
 */
public class JobTitleV5FeaturesTransformer extends JobFeaturesTransformer {

  /**
   * These ten title, occupation and related terms are exposed under V5-suffixed names. Other terms
   * cannot be selected through this transformer.
   */
  private static final Set<JobFeaturesTerms> TITLE_V5_FIELDS =
      ImmutableSet.<JobFeaturesTerms>builder()
          .add(JobFeaturesTerms.ROLES)
          .add(JobFeaturesTerms.OCCUPATIONS)
          .add(JobFeaturesTerms.PARENT_OCCUPATIONS)
          .add(JobFeaturesTerms.SPECIALTIES)
          .add(JobFeaturesTerms.PARENT_SPECIALTIES)
          .add(JobFeaturesTerms.EMPLOYMENT_STATUS)
          .add(JobFeaturesTerms.FUNCTIONS)
          .add(JobFeaturesTerms.JOB_SENIORITY)
          .add(JobFeaturesTerms.JOB_TITLE)
          .add(JobFeaturesTerms.SUPER_TITLE)
          .build();

  @Override
  public void setFeaturesToExtract(Set<String> featureNames) {
    // Replaces the parent's mapping entirely. The unsuffixed standardization_job_ names are never
    // extracted by this class, even if requested.
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(Stream.of(JobFeaturesTerms.values())
        .filter(field -> TITLE_V5_FIELDS.contains(field))
        .collect(ExtractorUtils.toImmutableMap(
            field -> String.format("standardization_job_%sV5", field.toString()),
            JobFeaturesTerms::toString)), featureNames);
  }
}
