// Stand-in for the standardization library's MemberProfileTermVectors record.
package com.linkedin.standardization;

import java.util.Map;

public class MemberProfileTermVectors extends StandardizedRecord {
  public MemberProfileTermVectors(Map<String, Object> fields) {
    super(fields);
  }
}
