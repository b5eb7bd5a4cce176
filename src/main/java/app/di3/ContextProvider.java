/*
 * Returns the Context passed at construction on every get call, creating nothing.
 */
package app.di3;

import android.content.Context;

import inject.Deferred;

public final class ContextProvider implements ValueFactory, Deferred {

  public final Object context;

  public ContextProvider(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return context;
  }
}
