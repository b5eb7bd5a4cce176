package app.di2

import org.koin.dsl.module

/**
 * The calculations store and the affiliate offers: the definitions the app injects that no other
 * module holds.
 */
object LogInModule {
    val appModule = module {
        single(definition = CalculationsDatabaseProvider)
        single(definition = CalculationsDaoProvider)
        single(definition = OffersProviderSingleton)
    }
}
