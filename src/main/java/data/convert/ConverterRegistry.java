/*
 * Registers transcoder entries in named buckets and answers which resource classes a model class
 * can be turned into. Bucket names stay in insertion order in keys, and entriesByKey holds each
 * bucket's list. getOrCreateList hands back the live list, so entries added to it become visible
 * to findValues. Both methods lock on the registry.
 */
package data.convert;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resource.Transcoder;

public final class ConverterRegistry {

  public final ArrayList<String> keys = new ArrayList<String>();
  public final HashMap<String, List<RegistryEntry<?, ?>>> entriesByKey =
      new HashMap<String, List<RegistryEntry<?, ?>>>();

  /** Holder class for registered components. */
  public static final class RegistryEntry<T, R> {

    public final Transcoder<T, R> transcoder;
    @NonNull public final Class<T> dataClass;
    @NonNull public final Class<R> resourceClass;

    public RegistryEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        Transcoder<T, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

  }

  /**
   * A key enters keys at most once however often this is called; the contains check is linear in
   * the number of keys.
   */
  public synchronized <T, R> List<RegistryEntry<?, ?>> getOrCreateList(@NonNull String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<RegistryEntry<?, ?>>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }

  /**
   * Walks buckets in key order and collects, without duplicates, the resource class of each entry
   * whose data class accepts modelClass and whose resource class is a subtype of resourceClass.
   * E.g. an entry Object to String matches modelClass Integer and resourceClass CharSequence,
   * adding String once.
   */
  public synchronized <TM, TD, TR> ArrayList<Class<TR>> findValues(
      @NonNull Class<TM> modelClass, @NonNull Class<TR> resourceClass) {
    ArrayList<Class<TR>> result = new ArrayList<Class<TR>>();
    for (String key : keys) {
      List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
      // getOrCreateList always fills both maps, so this guards only against direct edits to the
      // public fields.
      if (entries == null) {
        continue;
      }
      for (RegistryEntry<?, ?> entry : entries) {
        if (entry.dataClass.isAssignableFrom(modelClass)
            && resourceClass.isAssignableFrom(entry.resourceClass)) {
          if (!result.contains(entry.resourceClass)) {
            result.add((Class<TR>) entry.resourceClass);
          }
        }
      }
    }

    return result;
  }

}
