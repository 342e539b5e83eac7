// Stand-in for the standardization library's MemberDerivedData record.
package com.linkedin.standardization;

import java.util.Map;

public class MemberDerivedData extends StandardizedRecord {
  public MemberDerivedData(Map<String, Object> fields) {
    super(fields);
  }
}
