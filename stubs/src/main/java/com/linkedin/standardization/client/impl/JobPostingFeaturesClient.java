// Stand-in for the standardization client's JobPostingFeaturesClient: a posting's JobFeaturesTerms fields.
package com.linkedin.standardization.client.impl;

import com.linkedin.standardization.internal.JobPostingStandardizedData;
import com.linkedin.waterloo.standardization.JobFeaturesTerms;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class JobPostingFeaturesClient {
  public static Optional<Map<String, Map<String, Float>>> getAllFieldsAsTermVectors(JobPostingStandardizedData posting) {
    Map<String, Map<String, Float>> terms =
        posting.getTermVectors(Stream.of(JobFeaturesTerms.values()).map(JobFeaturesTerms::toString));
    return terms.isEmpty() ? Optional.empty() : Optional.of(terms);
  }
}
