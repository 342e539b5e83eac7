// Stand-in for waterloo's MemberFeaturesTerms: each constant names the record field that it reads.
package com.linkedin.waterloo.standardization;

public enum MemberFeaturesTerms {
  CURRENT_TITLE("currentTitle"),
  PAST_TITLES("pastTitles"),
  STANDARDIZED_SKILLS("standardizedSkills");

  private final String _fieldName;

  MemberFeaturesTerms(String fieldName) {
    _fieldName = fieldName;
  }

  @Override
  public String toString() {
    return _fieldName;
  }
}
