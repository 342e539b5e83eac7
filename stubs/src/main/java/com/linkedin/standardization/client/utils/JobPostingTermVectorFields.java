// Stand-in for the standardization client's JobPostingTermVectorFields: each constant names the record field that it reads.
package com.linkedin.standardization.client.utils;

public enum JobPostingTermVectorFields {
  TITLES("titles"),
  SKILLS("skills");

  private final String _fieldName;

  JobPostingTermVectorFields(String fieldName) {
    _fieldName = fieldName;
  }

  public String stringForm() {
    return _fieldName;
  }
}
