/*
 * Fills the module once, at class load, by running KoinModuleDefinition.APP_MODULE on a new a_2
 * created with false.
 */
package app.di4;

import ll.a_2;

public abstract class CoreModule {
    public static final a_2 module;

    static {
        KoinModuleDefinition koinModuleDefinition = KoinModuleDefinition.APP_MODULE;
        a_2 module2 = new a_2(false);
        koinModuleDefinition.invoke(module2);
        module = module2;
    }
}
