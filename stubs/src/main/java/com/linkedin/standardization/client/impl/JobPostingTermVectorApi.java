// Stand-in for the standardization client's JobPostingTermVectorApi: a posting's standardized and term vector fields.
package com.linkedin.standardization.client.impl;

import com.linkedin.standardization.client.utils.JobPostingStandardizedFields;
import com.linkedin.standardization.client.utils.JobPostingTermVectorFields;
import com.linkedin.standardization.internal.JobPostingStandardizedData;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class JobPostingTermVectorApi {
  public static Optional<Map<String, Map<String, Float>>> getAllFieldsAsTermVectors(JobPostingStandardizedData posting) {
    Map<String, Map<String, Float>> terms = new HashMap<>(posting.getTermVectors(
        Stream.of(JobPostingStandardizedFields.values()).map(JobPostingStandardizedFields::stringForm)));
    if (posting.hasTermVector()) {
      terms.putAll(posting.getTermVector().getTermVectors(
          Stream.of(JobPostingTermVectorFields.values()).map(JobPostingTermVectorFields::stringForm)));
    }
    return terms.isEmpty() ? Optional.empty() : Optional.of(terms);
  }
}
