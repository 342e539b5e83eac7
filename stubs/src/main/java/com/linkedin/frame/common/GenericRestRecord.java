// Stand-in for the Frame host's GenericRestRecord: the fields of one record that the host hands to apply().
package com.linkedin.frame.common;

import java.util.Map;

public class GenericRestRecord {
  private final Map<String, Object> _data;

  public GenericRestRecord(Map<String, Object> data) {
    _data = data;
  }

  public Map<String, Object> data() {
    return _data;
  }
}
