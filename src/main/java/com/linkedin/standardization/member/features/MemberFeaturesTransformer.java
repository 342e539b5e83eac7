/*
 * Turns a member derived data record into named term vector features. setFeaturesToExtract selects
 * which features to emit from a mapping of standardization_member_ names to term vector keys.
 * apply then fetches the member's term vectors and copies each selected one that exists.
 */
package com.linkedin.standardization.member.features;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.MemberDerivedData;
import com.linkedin.standardization.lime.client.MemberFeaturesClient;
import com.linkedin.waterloo.standardization.MemberFeaturesTerms;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberFeaturesTransformer implements Extractor {
  public static final Logger LOG = LoggerFactory.getLogger(MemberFeaturesTransformer.class);
  private static final Map<String, String> FEATURE_NAME_MAPPING = Stream.of(MemberFeaturesTerms.values())
      .collect(ExtractorUtils.toImmutableMap(
          field -> String.format("standardization_member_%s", field.toString()),
          MemberFeaturesTerms::toString));

  /**
   * Keys are output feature names and values are term vector keys. It stays empty, so apply
   * returns null, until setFeaturesToExtract is called.
   */
  protected Map<String, String> _filteredNameMapping = new HashMap<>();
  public void setFeaturesToExtract(Set<String> featureNames) {
    _filteredNameMapping = ExtractorUtils.selectEntriesFromMap(FEATURE_NAME_MAPPING, featureNames);
  }

  public void setFeatureType(FeatureTypes featureType) {

  }

  @Override
  public Map<String, FeatureValue> apply(Object input) {
    if (!(input instanceof GenericRestRecord)) {
      LOG.error("Input type is not a GenericRestRecord!");
      return null;
    }
    MemberDerivedData mdd = new MemberDerivedData(((GenericRestRecord) input).data());
    // Only the derived data is passed, and the profile term vector argument is null.
    Optional<Map<String, Map<String, Float>>> termVectors = MemberFeaturesClient.getTermVectors(mdd, null);
    if (!termVectors.isPresent()) {
      return null;
    }
    Map<String, Map<String, Float>> terms = termVectors.get();
    Map<String, FeatureValue> data = new HashMap<>();
    // Requested features whose key is absent from the term vectors are skipped rather than added
    // as empty values.
    _filteredNameMapping.entrySet().stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> {
          data.put(featuresToExtract.getKey(), new FeatureValue(terms.get(featuresToExtract.getValue())));
        });
    // An empty result is reported as null.
    return !data.isEmpty() ? data : null;
  }
}
