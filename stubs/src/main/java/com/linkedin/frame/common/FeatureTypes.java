// Stand-in for the Frame host's FeatureTypes: only the one type these extractors make.
package com.linkedin.frame.common;

public enum FeatureTypes {
  TERM_VECTOR
}
