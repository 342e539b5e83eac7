/*
 * Configures the versioned skill term vector transformer with version 5.
 */
package com.linkedin.standardization.job.features;

public class JobAdditionalTermVectorSkillV5Transformer extends JobAdditionalTermVectorSkillVersionedTransformer {
  public JobAdditionalTermVectorSkillV5Transformer() {
    super(5);
  }
}
