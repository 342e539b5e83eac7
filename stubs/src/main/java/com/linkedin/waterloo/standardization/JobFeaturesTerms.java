// Stand-in for waterloo's JobFeaturesTerms: each constant names the record field that it reads.
package com.linkedin.waterloo.standardization;

public enum JobFeaturesTerms {
  STANDARDIZED_SKILLS("standardizedSkills"),
  STANDARDIZED_SKILL_SOURCES("standardizedSkillSources"),
  STANDARDIZED_SKILL_STRING("standardizedSkillString"),
  ROLES("roles"),
  OCCUPATIONS("occupations"),
  PARENT_OCCUPATIONS("parentOccupations"),
  SPECIALTIES("specialties"),
  PARENT_SPECIALTIES("parentSpecialties"),
  EMPLOYMENT_STATUS("employmentStatus"),
  FUNCTIONS("functions"),
  JOB_SENIORITY("jobSeniority"),
  JOB_TITLE("jobTitle"),
  SUPER_TITLE("superTitle");

  private final String _fieldName;

  JobFeaturesTerms(String fieldName) {
    _fieldName = fieldName;
  }

  @Override
  public String toString() {
    return _fieldName;
  }
}
