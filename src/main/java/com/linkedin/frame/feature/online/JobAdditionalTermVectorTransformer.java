/*
 * Turns a job posting record into a map of features, one per requested term-vector field present
 * in the posting. setFeaturesToExtract must run first to fill _filteredNameMapping; apply then
 * reads that mapping, fetches every field's term vector from the posting and keeps the matching
 * fields. Subclasses replace only the mapping, so they share this apply path.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.client.impl.JobPostingTermVectorApi;
import com.linkedin.standardization.client.utils.JobPostingStandardizedFields;
import com.linkedin.standardization.internal.JobPostingStandardizedData;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extracts job posting term vectors as features named "waterloo_job_" plus the field name.
 */
public class JobAdditionalTermVectorTransformer implements Extractor {

  /**
   * Public and static; apply uses it only to report input of the wrong type.
   */
  public final static Logger LOG = LoggerFactory.getLogger(JobAdditionalTermVectorTransformer.class);

  /**
   * Built once from every field, mapping a feature name to the key used in the term-vector result.
   */
  private final static Map<String, String> FEATURE_NAME_MAPPING = Stream.of(JobPostingStandardizedFields.values())
      .collect(toImmutableMap(field -> String.format("waterloo_job_%s", field.stringForm()),
          JobPostingStandardizedFields::stringForm));

  /**
   * Starts empty, so apply returns null for every input until setFeaturesToExtract is called;
   * subclasses overwrite it with their own mapping.
   */
  protected Map<String, String> _filteredNameMapping = new HashMap<>();

  public void setFeaturesToExtract(Set<String> featureNames) {
    this._filteredNameMapping = ExtractorUtils.selectEntriesFromMap(FEATURE_NAME_MAPPING, featureNames);
  }

  public void setFeatureType(final FeatureTypes featureType) {
    // Not used in current implementation
  }

  @Override
  public Map<String, FeatureValue> apply(Object input) {
    // Covers null as well, since instanceof is false for null; the caller gets null rather than an
    // exception.
    if (!(input instanceof GenericRestRecord)) {
      LOG.error("Input type is not a GenericRestRecord!");
      return null;
    }

    JobPostingStandardizedData jobPosting = new JobPostingStandardizedData(((GenericRestRecord) input).data());

    Optional<Map<String, Map<String, Float>>> termVectors;
    // An empty Optional means no term vectors could be produced for this posting, and no feature
    // is emitted.
    termVectors = JobPostingTermVectorApi.getAllFieldsAsTermVectors(jobPosting);
    if (!termVectors.isPresent()) {
      return null;
    }
    Map<String, Map<String, Float>> terms = termVectors.get();

    Map<String, FeatureValue> data = new HashMap<>();
    // Requested fields the posting lacks are skipped silently, and each kept value is that field's
    // term-to-weight map.
    this._filteredNameMapping.entrySet()
        .stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> data.put(featuresToExtract.getKey(),
            new FeatureValue(terms.get(featuresToExtract.getValue()))));

    // An empty result is returned as null, the same signal used for bad input or absent term
    // vectors.
    return data.isEmpty() ? null : data;
  }
}
