// Stand-in for the Frame host's FeatureValue: one term vector feature, term -> weight.
package com.linkedin.frame.common;

import java.util.Map;

public class FeatureValue {
  private final Map<String, Float> _termVector;

  public FeatureValue(Map<String, Float> termVector) {
    _termVector = termVector;
  }

  public Map<String, Float> getTermVector() {
    return _termVector;
  }
}
