/*
 * Keeps loaders in an ordered list, each tied to a model class, and looks up the first one whose
 * class accepts a requested type.
 */
package data.convert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import resource.Loader;

public final class LoaderRegistry {
  public final ArrayList<LoaderEntry<?>> loaders = new ArrayList<LoaderEntry<?>>();

  public static final class LoaderEntry<T> {
    public final Loader<T> loader;

    @NonNull
    public final Class<T> modelClass;

    public LoaderEntry(@NonNull Class<T> modelClass, Loader<T> loader) {
      this.modelClass = modelClass;
      this.loader = loader;
    }
  }

  @Nullable
  public synchronized <Z> Loader<Z> findLoader(@NonNull Class<Z> modelClass) {
    for (int i = 0, size = loaders.size(); i < size; i++) {
      LoaderEntry<?> entry = loaders.get(i);
      if (entry.modelClass.isAssignableFrom(modelClass)) {
        return (Loader<Z>) entry.loader;
      }
    }
    return null;
  }

}
