// Stand-in for the Frame host's Extractor: the three calls the host makes on an extractor it loads by class name.
package com.linkedin.frame.common;

import java.util.Map;
import java.util.Set;

public interface Extractor {
  void setFeaturesToExtract(Set<String> featureNames);

  void setFeatureType(FeatureTypes featureType);

  Map<String, FeatureValue> apply(Object input);
}
