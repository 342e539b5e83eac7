// Stand-in for the Frame host's ExtractorUtils: the two helpers the extractors call to map feature names to fields.
package com.linkedin.frame.common.util;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collector;

public class ExtractorUtils {
  public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
      Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction) {
    return ImmutableMap.toImmutableMap(keyFunction, valueFunction);
  }

  public static <K, V> Map<K, V> selectEntriesFromMap(Map<K, V> map, Set<K> names) {
    return new HashMap<>(Maps.filterKeys(map, names::contains));
  }
}
