// Stand-in for the Frame feature host: creates an extractor by class name, as the host does, and applies it to one record.
package com.linkedin.frame.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Usage: ExtractorRunner CLASS NAMES FILE, where NAMES are the comma-separated feature names to extract and FILE is a
 * JSON file holding the record's fields.
 */
public class ExtractorRunner {
  public static void main(String[] args) throws Exception {
    Map<String, FeatureValue> features =
        extract(create(args[0]), ImmutableSet.copyOf(args[1].split(",")), new GenericRestRecord(readFields(args[2])));
    if (features == null) {
      System.out.println("no features");
      return;
    }
    new TreeMap<>(features).forEach((name, value) -> System.out.println(name + " " + new TreeMap<>(value.getTermVector())));
  }

  @SuppressWarnings("unchecked")
  public static Map<String, Object> readFields(String path) throws IOException {
    return new ObjectMapper().readValue(new File(path), Map.class);
  }

  /** Creates the extractor through its no-argument constructor, also where that is not public. */
  public static Extractor create(String className) throws ReflectiveOperationException {
    Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
    constructor.setAccessible(true);
    return (Extractor) constructor.newInstance();
  }

  public static Map<String, FeatureValue> extract(Extractor extractor, Set<String> featureNames, Object input) {
    extractor.setFeatureType(FeatureTypes.TERM_VECTOR);
    extractor.setFeaturesToExtract(featureNames);
    return extractor.apply(input);
  }
}
