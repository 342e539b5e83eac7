/*
 * Checks the member feature transformers on the example records. It also checks, across the
 * transformers of both packages, that input of the wrong type gives null instead of an exception.
 * Expected maps leave out the names a transformer does not make, so any extra names asked for must
 * be dropped.
 */
package com.linkedin.standardization.member.features;

import static com.linkedin.frame.common.Extraction.extract;
import static com.linkedin.frame.common.Extraction.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.linkedin.frame.common.GenericRestRecord;
import com.linkedin.frame.feature.online.JobAdditionalTermVectorTitleV5Transformer;
import com.linkedin.frame.feature.online.JobAdditionalTermVectorTransformer;
import com.linkedin.frame.feature.online.JobTermVectorTransformer;
import com.linkedin.frame.feature.online.MemberAdditionalTermVectorTitleV4Transformer;
import com.linkedin.frame.feature.online.MemberAdditionalTermVectorTitleV5Transformer;
import com.linkedin.frame.feature.online.MemberAdditionalTermVectorTransformer;
import com.linkedin.frame.feature.online.MemberSkillV2TermVectorTransformer;
import com.linkedin.frame.feature.online.MemberSkillV5TermVectorTransformer;
import com.linkedin.frame.feature.online.MemberTermVectorTransformer;
import com.linkedin.standardization.job.features.JobAdditionalTermVectorSkillV5Transformer;
import com.linkedin.standardization.job.features.JobFeaturesTransformer;
import com.linkedin.standardization.job.features.JobTitleV5FeaturesTransformer;

import java.util.HashMap;

import org.junit.Test;

public class MemberFeaturesTransformersTest {

  @Test
  public void memberFeatures() throws Exception {
    // Expects the same vectors that TermVectorTransformersTest expects from this record, under
    // standardization names. standardization_member_titles is asked but expected absent.
    assertEquals(ImmutableMap.of(
        "standardization_member_currentTitle", ImmutableMap.of("9", 0.9f, "software engineer", 1.0f),
        "standardization_member_pastTitles", ImmutableMap.of("25", 0.4f),
        "standardization_member_standardizedSkills", ImmutableMap.of("17", 0.8f, "python", 1.0f)),
        extract(MemberFeaturesTransformer.class, record("member-derived-data"),
            "standardization_member_currentTitle", "standardization_member_pastTitles",
            "standardization_member_standardizedSkills", "standardization_member_titles"));
  }

  @Test
  public void memberPrimaryFeatures() throws Exception {
    // Reads the profile record rather than the derived one, and the asked currentTitle is expected
    // absent.
    assertEquals(ImmutableMap.of(
        "standardization_member_titles", ImmutableMap.of("9", 0.75f, "engineer", 1.0f),
        "standardization_member_skills", ImmutableMap.of("17", 0.5f, "java", 1.0f)),
        extract(MemberPrimaryFeaturesTransformer.class, record("member-profile-term-vectors"),
            "standardization_member_titles", "standardization_member_skills", "standardization_member_currentTitle"));
  }

  @Test
  public void recordWithoutTheAskedFieldsGivesNull() throws Exception {
    // Asking only for a name the transformer does not make gives null, not an empty map, even
    // though this record yields this transformer's own fields in the test above.
    assertNull(extract(MemberPrimaryFeaturesTransformer.class, record("member-profile-term-vectors"),
        "standardization_member_currentTitle"));
    // A record with no fields gives null as well.
    assertNull(extract(MemberFeaturesTransformer.class, new GenericRestRecord(new HashMap<>()),
        "standardization_member_currentTitle"));
  }

  @Test
  public void inputThatIsNotAGenericRestRecordGivesNull() throws Exception {
    // The list holds the twelve transformers imported from the two other packages plus this
    // package's two.
    for (Class<?> extractorClass : ImmutableList.of(JobTermVectorTransformer.class,
        JobAdditionalTermVectorTransformer.class, JobAdditionalTermVectorTitleV5Transformer.class,
        MemberTermVectorTransformer.class, MemberAdditionalTermVectorTransformer.class,
        MemberAdditionalTermVectorTitleV4Transformer.class, MemberAdditionalTermVectorTitleV5Transformer.class,
        MemberSkillV2TermVectorTransformer.class, MemberSkillV5TermVectorTransformer.class,
        JobFeaturesTransformer.class, JobTitleV5FeaturesTransformer.class,
        JobAdditionalTermVectorSkillV5Transformer.class, MemberFeaturesTransformer.class,
        MemberPrimaryFeaturesTransformer.class)) {
      // Passes the raw field map from data() instead of a GenericRestRecord, and gives no feature
      // names, so an empty name set goes in. The class name labels a failing assertion.
      assertNull(extractorClass.getSimpleName(), extract(extractorClass, record("member-derived-data").data()));
    }
  }
}
