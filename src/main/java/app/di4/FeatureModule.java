/*
 * Same pattern as CoreModule, but runs KoinModuleDefinition.CALCULATIONS_MODULE to fill a new a_2
 * at class load.
 */
package app.di4;

import ll.a_2;

public abstract class FeatureModule {
    public static final a_2 module;

    static {
        KoinModuleDefinition koinModuleDefinition = KoinModuleDefinition.CALCULATIONS_MODULE;
        a_2 module2 = new a_2(false);
        koinModuleDefinition.invoke(module2);
        module = module2;
    }
}
