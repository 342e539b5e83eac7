/*
 * Loads an example record from JSON and runs an extractor through the same ExtractorRunner steps,
 * turning the answer into nested maps that assertEquals can compare; null stays null.
 */
package com.linkedin.frame.common;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

/**
 * Runs an extractor as ExtractorRunner does, and answers feature name -> term vector, or null when it found none.
 */
public final class Extraction {
  /**
   * The path is relative to the working directory, so tests must run from the folder that holds
   * examples.
   */
  public static GenericRestRecord record(String example) throws IOException {
    return new GenericRestRecord(ExtractorRunner.readFields("examples/" + example + ".json"));
  }

  public static Map<String, Map<String, Float>> extract(Class<?> extractorClass, Object input, String... featureNames)
      throws ReflectiveOperationException {
    return extract(ExtractorRunner.create(extractorClass.getName()), input, featureNames);
  }

  public static Map<String, Map<String, Float>> extract(Extractor extractor, Object input, String... featureNames) {
    Map<String, FeatureValue> features = ExtractorRunner.extract(extractor, ImmutableSet.copyOf(featureNames), input);
    // ImmutableMap.copyOf copies the lazy transformed view once, and throws if any term vector is
    // null.
    return features == null ? null : ImmutableMap.copyOf(Maps.transformValues(features, FeatureValue::getTermVector));
  }
}
