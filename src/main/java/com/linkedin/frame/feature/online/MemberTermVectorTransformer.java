/*
 * Extracts member profile term vectors as features named waterloo_member_ plus the field name.
 * setFeaturesToExtract fills a private name mapping. apply wraps the record as profile term
 * vectors, asks the client for all fields and keeps the requested ones. Unlike the other
 * extractors here, it logs nothing when the input has the wrong type.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.MemberProfileTermVectors;
import com.linkedin.standardization.lime.client.LimeTermVectorsClient;
import com.linkedin.standardization.lime.utils.MemberProfileTermVectorFields;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class MemberTermVectorTransformer implements Extractor {

  /**
   * Built from every profile term-vector field, so names overlap the derived-data extractor's
   * prefix but come from a different field list.
   */
  private final static Map<String, String> FEATURE_NAME_MAPPING = Stream.of(MemberProfileTermVectorFields.values())
      .collect(toImmutableMap(field -> String.format("waterloo_member_%s", field.stringForm()),
          MemberProfileTermVectorFields::stringForm));

  /**
   * Empty until setFeaturesToExtract runs, which makes apply return null.
   */
  private Map<String, String> _filteredNameMapping = new HashMap<>();

  public void setFeaturesToExtract(Set<String> featureNames) {
    this._filteredNameMapping = ExtractorUtils.selectEntriesFromMap(FEATURE_NAME_MAPPING, featureNames);
  }

  public void setFeatureType(final FeatureTypes featureType) {
    // Not used in current implementation
  }

  @Override
  public Map<String, FeatureValue> apply(Object input) {
    // Null or other input types return null silently.
    if (!(input instanceof GenericRestRecord)) {
      return null;
    }

    MemberProfileTermVectors profileTermVectors = new MemberProfileTermVectors(((GenericRestRecord)input).data());

    Optional<Map<String, Map<String, Float>>> termVectors;
    // Only the profile argument is filled here, the reverse of
    // MemberAdditionalTermVectorTransformer.
    termVectors = LimeTermVectorsClient.getTermVectors(null, profileTermVectors);

    if (!termVectors.isPresent()) {
      return null;
    }

    Map<String, FeatureValue> data = new HashMap<>();
    Map<String, Map<String, Float>> terms = termVectors.get();
    // Requested fields missing from the result are dropped, and each kept field is wrapped as its
    // term-to-weight map.
    this._filteredNameMapping.entrySet()
        .stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> data.put(featuresToExtract.getKey(),
            new FeatureValue(terms.get(featuresToExtract.getValue()))));

    // No matching fields gives null rather than an empty map.
    return data.isEmpty() ? null : data;
  }
}
