// Stand-in for the lime client's MemberProfileTermVectorFields: each constant names the record field that it reads.
package com.linkedin.standardization.lime.utils;

public enum MemberProfileTermVectorFields {
  TITLES("titles"),
  SKILLS("skills");

  private final String _fieldName;

  MemberProfileTermVectorFields(String fieldName) {
    _fieldName = fieldName;
  }

  public String stringForm() {
    return _fieldName;
  }
}
