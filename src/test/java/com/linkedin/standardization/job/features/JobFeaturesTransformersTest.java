/*
 * Checks the job feature transformers of this package on the job-posting example. Each test
 * compares the feature name to term vector map that a transformer returns with the expected one.
 */
package com.linkedin.standardization.job.features;

import static com.linkedin.frame.common.Extraction.extract;
import static com.linkedin.frame.common.Extraction.record;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.junit.Test;

public class JobFeaturesTransformersTest {
  private static final Map<String, Float> JOB_TITLE = ImmutableMap.of("9", 0.8f, "data engineer", 1.0f);
  private static final Map<String, Float> ROLES = ImmutableMap.of("112", 0.9f);
  private static final Map<String, Float> SKILLS = ImmutableMap.of("17", 0.6f, "204", 0.3f);

  /**
   * Every test here reads the same record, which is why the expected vectors can be shared
   * constants.
   */
  private static Map<String, Map<String, Float>> extractFromPosting(Class<?> extractorClass, String... names)
      throws Exception {
    return extract(extractorClass, record("job-posting"), names);
  }

  @Test
  public void jobFeatures() throws Exception {
    // standardization_job_jobTitleV5 is asked but expected absent, so this transformer must return
    // only unversioned names.
    assertEquals(ImmutableMap.of(
        "standardization_job_jobTitle", JOB_TITLE, "standardization_job_roles", ROLES,
        "standardization_job_standardizedSkills", SKILLS),
        extractFromPosting(JobFeaturesTransformer.class, "standardization_job_jobTitle", "standardization_job_roles",
            "standardization_job_standardizedSkills", "standardization_job_jobTitleV5"));
  }

  @Test
  public void jobTitleV5Features() throws Exception {
    // Only V5 names are expected. The unversioned title is asked for but must be dropped, and so
    // must standardizedSkillsV5, which the next test's transformer makes.
    assertEquals(ImmutableMap.of("standardization_job_jobTitleV5", JOB_TITLE, "standardization_job_rolesV5", ROLES),
        extractFromPosting(JobTitleV5FeaturesTransformer.class, "standardization_job_jobTitleV5",
            "standardization_job_rolesV5", "standardization_job_standardizedSkillsV5", "standardization_job_jobTitle"));
  }

  @Test
  public void jobSkillV5Features() throws Exception {
    // Every skill string weighs 1.0, unlike the skills vector with its differing weights. The
    // title name and the unversioned skills name are expected absent.
    assertEquals(ImmutableMap.of(
        "standardization_job_standardizedSkillsV5", SKILLS,
        "standardization_job_standardizedSkillStringV5", ImmutableMap.of("java", 1.0f, "sql", 1.0f)),
        extractFromPosting(JobAdditionalTermVectorSkillV5Transformer.class, "standardization_job_standardizedSkillsV5",
            "standardization_job_standardizedSkillStringV5", "standardization_job_jobTitleV5",
            "standardization_job_standardizedSkills"));
  }
}
