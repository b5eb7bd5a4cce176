/*
 * Builds the app module once at class load, with eager creation off, by running AppModule on it.
 */
package app.di2;

public abstract class KoinHolder {
    public static final ll.a_2 koinApp;

    static {
        AppModule definitions = AppModule.INSTANCE;
        ll.a_2 module = new ll.a_2(false);
        definitions.invoke(module);
        koinApp = module;
    }
}
