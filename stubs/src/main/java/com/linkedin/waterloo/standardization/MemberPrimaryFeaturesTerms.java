// Stand-in for waterloo's MemberPrimaryFeaturesTerms: each constant names the record field that it reads.
package com.linkedin.waterloo.standardization;

public enum MemberPrimaryFeaturesTerms {
  TITLES("titles"),
  SKILLS("skills");

  private final String _fieldName;

  MemberPrimaryFeaturesTerms(String fieldName) {
    _fieldName = fieldName;
  }

  @Override
  public String toString() {
    return _fieldName;
  }
}
