/*
 * Holds one shared placeholder load path over Object types with no decoders, plus a per-instance
 * map from converter keys to load paths and an atomically swappable current key. The class has no
 * methods; code holding an instance reads and writes these fields directly.
 */
package data.convert;

import androidx.collection.ArrayMap;

import app.engine.DecodePath;
import app.engine.LoadPath;

import conversions.LiveDataConverters;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.ConverterKey;

public final class ConverterCache {
  // Placeholder path over Object types with no decoders
  public static final LoadPath<?, ?, ?> EMPTY =
          new LoadPath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.singletonList(
                          new DecodePath(Object.class, Object.class, Object.class,
                                  Collections.emptyList(),
                                  new LiveDataConverters(), null)),
                  null);

  /**
   * ArrayMap is not synchronized, so concurrent access needs outside locking, while currentType is
   * atomic on its own.
   */
  public final ArrayMap<ConverterKey, LoadPath<?, ?, ?>> registry = new ArrayMap();
  public final AtomicReference<ConverterKey> currentType = new AtomicReference();
}
