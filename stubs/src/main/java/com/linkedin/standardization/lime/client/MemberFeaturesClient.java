// Stand-in for the lime client's MemberFeaturesClient: MemberFeaturesTerms and MemberPrimaryFeaturesTerms fields.
package com.linkedin.standardization.lime.client;

import com.linkedin.standardization.MemberDerivedData;
import com.linkedin.standardization.MemberProfileTermVectors;
import com.linkedin.waterloo.standardization.MemberFeaturesTerms;
import com.linkedin.waterloo.standardization.MemberPrimaryFeaturesTerms;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class MemberFeaturesClient {
  public static Optional<Map<String, Map<String, Float>>> getTermVectors(MemberDerivedData memberDerivedData,
      MemberProfileTermVectors profileTermVectors) {
    Map<String, Map<String, Float>> terms = new HashMap<>();
    if (memberDerivedData != null) {
      terms.putAll(memberDerivedData.getTermVectors(
          Stream.of(MemberFeaturesTerms.values()).map(MemberFeaturesTerms::toString)));
    }
    if (profileTermVectors != null) {
      terms.putAll(profileTermVectors.getTermVectors(
          Stream.of(MemberPrimaryFeaturesTerms.values()).map(MemberPrimaryFeaturesTerms::toString)));
    }
    return terms.isEmpty() ? Optional.empty() : Optional.of(terms);
  }
}
