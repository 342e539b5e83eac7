// Stand-in for the lime client's LimeTermVectorsClient: member derived and profile term vector fields.
package com.linkedin.standardization.lime.client;

import com.linkedin.standardization.MemberDerivedData;
import com.linkedin.standardization.MemberProfileTermVectors;
import com.linkedin.standardization.lime.utils.MemberDerivedTermVectorFields;
import com.linkedin.standardization.lime.utils.MemberProfileTermVectorFields;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class LimeTermVectorsClient {
  public static Optional<Map<String, Map<String, Float>>> getTermVectors(MemberDerivedData memberDerivedData,
      MemberProfileTermVectors profileTermVectors) {
    Map<String, Map<String, Float>> terms = new HashMap<>();
    if (memberDerivedData != null) {
      terms.putAll(memberDerivedData.getTermVectors(
          Stream.of(MemberDerivedTermVectorFields.values()).map(MemberDerivedTermVectorFields::stringForm)));
    }
    if (profileTermVectors != null) {
      terms.putAll(profileTermVectors.getTermVectors(
          Stream.of(MemberProfileTermVectorFields.values()).map(MemberProfileTermVectorFields::stringForm)));
    }
    return terms.isEmpty() ? Optional.empty() : Optional.of(terms);
  }
}
