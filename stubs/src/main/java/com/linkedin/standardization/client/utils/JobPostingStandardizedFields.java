// Stand-in for the standardization client's JobPostingStandardizedFields: each constant names the record field that it reads.
package com.linkedin.standardization.client.utils;

public enum JobPostingStandardizedFields {
  TV_FUNCTIONS("functions"),
  TV_JOB_SENIORITY("jobSeniority"),
  TV_JOB_TITLE("jobTitle"),
  TV_SUPER_TITLE("superTitle"),
  TV_DISTINCT_FUNCTIONS("distinctFunctions"),
  TV_DISTINCT_JOB_SENIORITY("distinctJobSeniority"),
  TV_DISTINCT_SUPER_TITLE("distinctSuperTitle"),
  TV_ROLES("roles"),
  TV_OCCUPATIONS("occupations"),
  TV_PARENT_OCCUPATIONS("parentOccupations"),
  TV_SPECIALTIES("specialties"),
  TV_PARENT_SPECIALTIES("parentSpecialties"),
  TV_EMPLOYMENT_STATUS("employmentStatus");

  private final String _fieldName;

  JobPostingStandardizedFields(String fieldName) {
    _fieldName = fieldName;
  }

  public String stringForm() {
    return _fieldName;
  }
}
