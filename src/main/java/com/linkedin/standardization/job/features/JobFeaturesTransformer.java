/*
 * Turns a job posting record into a map of named term vector features. setFeaturesToExtract must
 * run first to fill _filteredNameMapping, which pairs output feature names with term vector keys.
 * apply then builds standardized data from the record, fetches all term vectors and copies each
 * requested one that is present. Subclasses replace only the mapping.
 */
package com.linkedin.standardization.job.features;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.client.impl.JobPostingFeaturesClient;
import com.linkedin.standardization.internal.JobPostingStandardizedData;
import com.linkedin.waterloo.standardization.JobFeaturesTerms;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobFeaturesTransformer implements Extractor {

  public static final Logger LOG = LoggerFactory.getLogger(JobFeaturesTransformer.class);
  /**
   * Maps standardization_job_ plus each term's toString to that toString, so a term foo yields
   * standardization_job_foo to foo.
   */
  private static final Map<String, String> FEATURE_NAME_MAPPING = Stream.of(JobFeaturesTerms.values())
      .collect(ExtractorUtils.toImmutableMap(
          field -> String.format("standardization_job_%s", field.toString()),
          JobFeaturesTerms::toString));

  /**
   * Stays empty until setFeaturesToExtract runs, and while it is empty apply finds nothing and
   * returns null.
   */
  protected Map<String, String> _filteredNameMapping = new HashMap<>();

  public void setFeaturesToExtract(Set<String> featureNames) {
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(FEATURE_NAME_MAPPING, featureNames);
  }

  public void setFeatureType(FeatureTypes featureType) {
  }

  @Override
  public Map<String, FeatureValue> apply(Object input) {
    // Any other input, including null, is logged and yields null.
    if (!(input instanceof GenericRestRecord)) {
      LOG.error("Input type is not a GenericRestRecord!");
      return null;
    }
    JobPostingStandardizedData jobPostingStandardizedData = new JobPostingStandardizedData(((GenericRestRecord) input).data());
    Optional<Map<String, Map<String, Float>>> termVectors =  JobPostingFeaturesClient.getAllFieldsAsTermVectors(jobPostingStandardizedData);
    if (!termVectors.isPresent()) {
      return null;
    }
    Map<String, Map<String, Float>> terms = termVectors.get();
    Map<String, FeatureValue> data = new HashMap<>();
    _filteredNameMapping.entrySet().stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> {
          data.put(featuresToExtract.getKey(), new FeatureValue(terms.get(featuresToExtract.getValue())));
        });
    // Returns null rather than an empty map when no requested vector is present.
    return !data.isEmpty() ? data : null;
  }
}
