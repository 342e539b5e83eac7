/*
 * Turns a member derived-data record into a map of features, one per requested term-vector field
 * that the record yields. setFeaturesToExtract must run first to fill _filteredNameMapping. apply
 * then wraps the record, asks the term-vector client for every field and keeps the requested ones.
 * Versioned subclasses swap in their own mapping and reuse this apply.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.util.ExtractorUtils.toImmutableMap;

import com.linkedin.frame.common.Extractor;
import com.linkedin.frame.common.FeatureTypes;
import com.linkedin.frame.common.FeatureValue;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.common.util.ExtractorUtils;
import com.linkedin.standardization.MemberDerivedData;
import com.linkedin.standardization.lime.client.LimeTermVectorsClient;
import com.linkedin.standardization.lime.utils.MemberDerivedTermVectorFields;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extracts member derived term vectors as features named "waterloo_member_" plus the field name.
 **/
public class MemberAdditionalTermVectorTransformer implements Extractor {

  /**
   * Used only to report input that is not a GenericRestRecord.
   */
  public final static Logger LOG = LoggerFactory.getLogger(MemberAdditionalTermVectorTransformer.class);

  /**
   * Covers every derived field, keyed by prefixed feature name and valued by the term-vector key.
   */
  private final static Map<String, String> FEATURE_NAME_MAPPING = Stream.of(MemberDerivedTermVectorFields.values())
      .collect(toImmutableMap(field -> String.format("waterloo_member_%s", field.stringForm()),
          MemberDerivedTermVectorFields::stringForm));

  /**
   * Protected so versioned subclasses can replace it; when empty, apply always returns null.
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
    // Null input also lands here and returns null.
    if (!(input instanceof GenericRestRecord)) {
      LOG.error("Input type is not a GenericRestRecord!");
      return null;
    }

    MemberDerivedData mdd = new MemberDerivedData(((GenericRestRecord) input).data());

    Optional<Map<String, Map<String, Float>>> termVectors;
    // Only the derived-data argument is filled; MemberTermVectorTransformer uses the same call
    // with the profile argument instead.
    termVectors = LimeTermVectorsClient.getTermVectors(mdd, null);
    if (!termVectors.isPresent()) {
      return null;
    }
    Map<String, Map<String, Float>> terms = termVectors.get();

    Map<String, FeatureValue> data = new HashMap<>();
    // Each kept entry becomes the requested feature name holding that field's term-to-weight map;
    // fields absent from the result are skipped.
    this._filteredNameMapping.entrySet()
        .stream()
        .filter(featuresToExtract -> terms.containsKey(featuresToExtract.getValue()))
        .forEach(featuresToExtract -> data.put(featuresToExtract.getKey(),
            new FeatureValue(terms.get(featuresToExtract.getValue()))));

    // An empty match set is reported as null, like bad input or an absent result.
    return data.isEmpty() ? null : data;
  }
}
