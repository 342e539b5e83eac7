// Stand-in for the standardization client libraries' records: a record's fields, each a list of standardized entities.
package com.linkedin.standardization;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandardizedRecord {
  protected final Map<String, Object> _fields;

  public StandardizedRecord(Map<String, Object> fields) {
    _fields = fields;
  }

  /**
   * The term vector of each of the named fields that the record holds: an entity with an urn gives the urn's id at its
   * score, a plain string gives itself at 1.0.
   */
  public Map<String, Map<String, Float>> getTermVectors(Stream<String> fieldNames) {
    return fieldNames.filter(_fields::containsKey)
        .collect(Collectors.toMap(Function.identity(), name -> toTermVector((List<?>) _fields.get(name))));
  }

  private static Map<String, Float> toTermVector(List<?> entities) {
    Map<String, Float> termVector = new HashMap<>();
    entities.forEach(entity -> {
      if (entity instanceof Map) {
        String urn = (String) ((Map<?, ?>) entity).get("urn");
        termVector.put(urn.substring(urn.lastIndexOf(':') + 1), ((Number) ((Map<?, ?>) entity).get("score")).floatValue());
      } else {
        termVector.put(entity.toString(), 1.0f);
      }
    });
    return termVector;
  }
}
