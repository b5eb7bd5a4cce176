package app.di3;

import inject.Deferred;

import javax.inject.Provider;

/**
 * Provider that takes its value once from a delegate and then returns the cached value.
 */
public final class DoubleCheckProvider implements Provider, Deferred {

  /**
   * This sentinel differs from every delegate result, so a null result is cached like any other
   * value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;

  public volatile Provider delegate;

  public DoubleCheckProvider(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a Provider that caches the value from the given delegate provider.
   */
  public static Provider asScoped(ValueFactory factory) {
    if ((Object) factory instanceof DoubleCheckProvider) {
      return factory;
    }
    return new DoubleCheckProvider(factory);
  }

  /**
   * Returns the cached value or creates it using {@link #delegate} and caches it.
   */
  @Override
  public final Object get() {
    // The first read happens without the lock. Because the field is volatile, a value cached by
    // another thread is seen fully built.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // The field is read again under the lock because another thread may have cached a value
        // while this one waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          /*
           * Get the current instance again, in case it has been set to an instance by a recursive
           * call to get().
           */
          Object currentInstance = instance;
          // A recursive get() that already cached a value must have produced the same object. A
          // different one means two instances would escape.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          // After this write, get() never reads delegate again, so clearing it below is harmless.
          instance = result;
          // The delegate is not needed once the value is cached.
          delegate = null;
        }
      }
    }
    return result;
  }
}
