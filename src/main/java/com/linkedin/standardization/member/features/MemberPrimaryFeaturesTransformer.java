/*
 * Turns a member profile term vectors record into named term vector features. It uses the same
 * select-then-apply flow as the member features transformer but with the primary term set.
 * setFeaturesToExtract must run before apply, or no mapping entries exist and apply returns null.
 */
package com.linkedin.standardization.member.features;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.MemberProfileTermVectors;
import com.linkedin.standardization.lime.client.MemberFeaturesClient;
import com.linkedin.waterloo.standardization.MemberPrimaryFeaturesTerms;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Writes out term vector features taken from the member's profile term vectors.
 */
public class MemberPrimaryFeaturesTransformer implements Extractor {

  /**
   * A term whose toString is foo maps standardization_member_foo to foo, which is the key looked
   * up in the fetched term vectors.
   */
  private static final Map<String, String> FEATURE_NAME_MAPPING = Stream.of(MemberPrimaryFeaturesTerms.values())
      .collect(ExtractorUtils.toImmutableMap(
          field -> String.format("standardization_member_%s", field.toString()),
          MemberPrimaryFeaturesTerms::toString));

  private Map<String, String> _filteredNameMapping = new HashMap<>();

  MemberPrimaryFeaturesTransformer() {
  }

  public void setFeaturesToExtract(Set<String> featureNames) {
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(FEATURE_NAME_MAPPING, featureNames);
  }

  public void setFeatureType(FeatureTypes featureType) {

  }

  @Override
  public Map<String, FeatureValue> apply(Object input) {
    // Unlike the other transformers, this one returns null for non-record input without logging.
    if (!(input instanceof GenericRestRecord)) {
      return null;
    }
    MemberProfileTermVectors profileTermVectors = new MemberProfileTermVectors(((GenericRestRecord) input).data());
    // The derived data argument is null here, and only the profile term vectors are supplied.
    Optional<Map<String, Map<String, Float>>> termVectors =
        MemberFeaturesClient.getTermVectors(null, profileTermVectors);

    if (!termVectors.isPresent()) {
      return null;
    }

    Map<String, FeatureValue> data = new HashMap<>();
    Map<String, Map<String, Float>> terms = termVectors.get();
    _filteredNameMapping.entrySet().stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> {
          data.put(featuresToExtract.getKey(), new FeatureValue(terms.get(featuresToExtract.getValue())));
        });

    // Features missing from the term vectors are left out, and an empty result becomes null.
    return !data.isEmpty() ? data : null;
  }
}
