/*
 * Checks the term vector transformers of this package against example records. Each test asks for
 * some feature names and compares the answer, as feature name to term vector, with an expected
 * map. Several tests also ask for a name the transformer does not make, and the expected map lacks
 * that name, so such names must be dropped rather than returned empty. The shared constants hold
 * vectors that more than one transformer must produce from the same record.
 */
package com.linkedin.frame.feature.online;

import static com.linkedin.frame.common.Extraction.extract;
import static com.linkedin.frame.common.Extraction.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableMap;
import com.linkedin.frame.common.ExtractorRunner;
import com.linkedin.frame.common.GenericRestRecord;

import java.util.Map;

import org.junit.Test;

public class TermVectorTransformersTest {
  /**
   * Each maps a term to its weight, for example term "9" at 0.8 and the string "data engineer" at
   * 1.0 for the job title.
   */
  private static final Map<String, Float> JOB_TITLE = ImmutableMap.of("9", 0.8f, "data engineer", 1.0f);
  private static final Map<String, Float> JOB_FUNCTIONS = ImmutableMap.of("8", 0.5f);
  private static final Map<String, Float> JOB_ROLES = ImmutableMap.of("112", 0.9f);
  private static final Map<String, Float> CURRENT_TITLE = ImmutableMap.of("9", 0.9f, "software engineer", 1.0f);
  private static final Map<String, Float> PAST_TITLES = ImmutableMap.of("25", 0.4f);
  private static final Map<String, Float> CURRENT_ROLES = ImmutableMap.of("112", 0.6f);
  private static final Map<String, Float> SKILLS = ImmutableMap.of("17", 0.8f, "python", 1.0f);

  @Test
  public void jobTermVectorsComeFromTheTermVectorRecord() throws Exception {
    // waterloo_job_jobTitle is asked for too but must not appear, although the next-but-one test
    // gets it from another transformer on the same record.
    assertEquals(ImmutableMap.of(
        "waterloo_job_titles", ImmutableMap.of("9", 1.0f, "engineer", 1.0f),
        "waterloo_job_skills", ImmutableMap.of("17", 0.4f)),
        extract(JobTermVectorTransformer.class, record("job-posting"),
            "waterloo_job_titles", "waterloo_job_skills", "waterloo_job_jobTitle"));
  }

  @Test
  public void jobTermVectorsNeedATermVectorRecord() throws Exception {
    // The fields are read directly, rather than through record(), so one can be removed before the
    // record is built.
    Map<String, Object> fields = ExtractorRunner.readFields("examples/job-posting.json");
    // Without termVector this transformer finds nothing, so it must answer null rather than an
    // empty map.
    fields.remove("termVector");
    assertNull(extract(JobTermVectorTransformer.class, new GenericRestRecord(fields),
        "waterloo_job_titles", "waterloo_job_skills"));
  }

  @Test
  public void jobStandardizedTermVectors() throws Exception {
    // waterloo_job_titles, made by the first test's transformer, is asked here but expected
    // absent.
    assertEquals(ImmutableMap.of(
        "waterloo_job_jobTitle", JOB_TITLE, "waterloo_job_functions", JOB_FUNCTIONS, "waterloo_job_roles", JOB_ROLES),
        extract(JobAdditionalTermVectorTransformer.class, record("job-posting"),
            "waterloo_job_jobTitle", "waterloo_job_functions", "waterloo_job_roles", "waterloo_job_titles"));
  }

  @Test
  public void jobTitleV5FieldsOnlyUnderVersion5() throws Exception {
    assertEquals(ImmutableMap.of(
        "waterloo_job_jobTitleV5", JOB_TITLE, "waterloo_job_functionsV5", JOB_FUNCTIONS, "waterloo_job_rolesV5", JOB_ROLES),
        extract(JobAdditionalTermVectorTitleV5Transformer.class, record("job-posting"),
            "waterloo_job_jobTitleV5", "waterloo_job_functionsV5", "waterloo_job_rolesV5", "waterloo_job_jobTitle"));
    // With version 4 the versioned transformer gives only the V4 title. The V4 roles name is asked
    // but expected absent, unlike the V5 roles in the assertion above.
    assertEquals(ImmutableMap.of("waterloo_job_jobTitleV4", JOB_TITLE),
        extract(new JobAdditionalTermVectorTitleVersionedTransformer(4), record("job-posting"),
            "waterloo_job_jobTitleV4", "waterloo_job_rolesV4"));
  }

  @Test
  public void memberProfileTermVectors() throws Exception {
    // Uses the member-profile-term-vectors example, not the member-derived-data one that the later
    // member tests read.
    assertEquals(ImmutableMap.of(
        "waterloo_member_titles", ImmutableMap.of("9", 0.75f, "engineer", 1.0f),
        "waterloo_member_skills", ImmutableMap.of("17", 0.5f, "java", 1.0f)),
        extract(MemberTermVectorTransformer.class, record("member-profile-term-vectors"),
            "waterloo_member_titles", "waterloo_member_skills"));
  }

  @Test
  public void memberDerivedTermVectors() throws Exception {
    assertEquals(ImmutableMap.of(
        "waterloo_member_currentTitle", CURRENT_TITLE, "waterloo_member_pastTitles", PAST_TITLES,
        "waterloo_member_standardizedSkills", SKILLS),
        extract(MemberAdditionalTermVectorTransformer.class, record("member-derived-data"),
            "waterloo_member_currentTitle", "waterloo_member_pastTitles", "waterloo_member_standardizedSkills"));
  }

  @Test
  public void memberTitleV5FieldsOnlyUnderVersion5() throws Exception {
    // Both transformers get all six names and must return only those of their own version. The V4
    // one makes no currentRoles while the V5 one does.
    String[] names = {"waterloo_member_currentTitleV4", "waterloo_member_pastTitlesV4", "waterloo_member_currentRolesV4",
        "waterloo_member_currentTitleV5", "waterloo_member_pastTitlesV5", "waterloo_member_currentRolesV5"};
    assertEquals(ImmutableMap.of("waterloo_member_currentTitleV4", CURRENT_TITLE, "waterloo_member_pastTitlesV4", PAST_TITLES),
        extract(MemberAdditionalTermVectorTitleV4Transformer.class, record("member-derived-data"), names));
    assertEquals(ImmutableMap.of("waterloo_member_currentTitleV5", CURRENT_TITLE, "waterloo_member_pastTitlesV5", PAST_TITLES,
        "waterloo_member_currentRolesV5", CURRENT_ROLES),
        extract(MemberAdditionalTermVectorTitleV5Transformer.class, record("member-derived-data"), names));
  }

  @Test
  public void memberSkillTermVectorsByVersion() throws Exception {
    // The same skills vector is expected under either version's name, and each transformer keeps
    // only its own name.
    String[] names = {"waterloo_member_standardizedSkillsV2", "waterloo_member_standardizedSkillsV5"};
    assertEquals(ImmutableMap.of("waterloo_member_standardizedSkillsV2", SKILLS),
        extract(MemberSkillV2TermVectorTransformer.class, record("member-derived-data"), names));
    assertEquals(ImmutableMap.of("waterloo_member_standardizedSkillsV5", SKILLS),
        extract(MemberSkillV5TermVectorTransformer.class, record("member-derived-data"), names));
  }
}
