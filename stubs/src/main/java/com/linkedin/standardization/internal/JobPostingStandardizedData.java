// Stand-in for the standardization library's JobPostingStandardizedData record; its term vector fields sit in "termVector".
package com.linkedin.standardization.internal;

import com.linkedin.standardization.StandardizedRecord;

import java.util.Map;

public class JobPostingStandardizedData extends StandardizedRecord {
  private static final String TERM_VECTOR = "termVector";

  public JobPostingStandardizedData(Map<String, Object> fields) {
    super(fields);
  }

  public boolean hasTermVector() {
    return _fields.get(TERM_VECTOR) != null;
  }

  @SuppressWarnings("unchecked")
  public StandardizedRecord getTermVector() {
    return new StandardizedRecord((Map<String, Object>) _fields.get(TERM_VECTOR));
  }
}
