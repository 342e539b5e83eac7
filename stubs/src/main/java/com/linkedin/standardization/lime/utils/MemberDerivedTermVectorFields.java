// Stand-in for the lime client's MemberDerivedTermVectorFields: each constant names the record field that it reads.
package com.linkedin.standardization.lime.utils;

public enum MemberDerivedTermVectorFields {
  CURRENT_TITLE_V2_SENIORITY_YEARS("currentTitleV2SeniorityYears"),
  CURRENT_FUNCTIONS("currentFunctions"),
  CURRENT_SUPER_TITLE("currentSuperTitle"),
  CURRENT_TITLE("currentTitle"),
  JOB_SENIORITY("jobSeniority"),
  MAX_JOB_SENIORITY("maxJobSeniority"),
  PAST_FUNCTIONS("pastFunctions"),
  PAST_SUPER_TITLE("pastSuperTitle"),
  PAST_TITLES("pastTitles"),
  PAST_JOB_SENIORITY("pastJobSeniority"),
  CURRENT_DISTINCT_SUPER_TITLE("currentDistinctSuperTitle"),
  CURRENT_DISTINCT_FUNCTIONS("currentDistinctFunctions"),
  CURRENT_DISTINCT_JOB_SENIORITY("currentDistinctJobSeniority"),
  PAST_DISTINCT_SUPER_TITLE("pastDistinctSuperTitle"),
  PAST_DISTINCT_FUNCTIONS("pastDistinctFunctions"),
  PAST_DISTINCT_JOB_SENIORITY("pastDistinctJobSeniority"),
  CURRENT_ROLES("currentRoles"),
  CURRENT_OCCUPATIONS("currentOccupations"),
  CURRENT_PARENT_OCCUPATIONS("currentParentOccupations"),
  CURRENT_SPECIALTIES("currentSpecialties"),
  CURRENT_PARENT_SPECIALTIES("currentParentSpecialties"),
  CURRENT_EMPLOYMENT_STATUS("currentEmploymentStatus"),
  PAST_ROLES("pastRoles"),
  PAST_OCCUPATIONS("pastOccupations"),
  PAST_PARENT_OCCUPATIONS("pastParentOccupations"),
  PAST_SPECIALTIES("pastSpecialties"),
  PAST_PARENT_SPECIALTIES("pastParentSpecialties"),
  PAST_EMPLOYMENT_STATUS("pastEmploymentStatus"),
  STANDARDIZED_SKILLS("standardizedSkills");

  private final String _fieldName;

  MemberDerivedTermVectorFields(String fieldName) {
    _fieldName = fieldName;
  }

  public String stringForm() {
    return _fieldName;
  }
}
