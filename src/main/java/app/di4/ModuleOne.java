/*
 * Builds a Koin Module once at class load, filling it by invoking
 * KoinModuleDefinition.PHOTOS_MODULE before publishing it.
 */
package app.di4;

import org.koin.core.module.Module;

public abstract class ModuleOne {
    public static final Module module;

    static {
        KoinModuleDefinition definition = KoinModuleDefinition.PHOTOS_MODULE;
        Module builtModule = new Module(false);
        definition.invoke(builtModule);
        module = builtModule;
    }
}
