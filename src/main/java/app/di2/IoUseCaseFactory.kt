/*
 * Builds SaveRemindersUseCase on the same reminders repository and the qualified IO dispatcher
 * that the observing use case uses.
 */
package app.di2

import app.chart.FlexibleRemindersRepo
import app.reminders.usecase.SaveRemindersUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object IoUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The lookup succeeds only if a CoroutineDispatcher is registered under exactly
        // "IODispatcher". A misspelled or missing qualifier makes Koin throw when the use case is
        // requested.
        return SaveRemindersUseCase(
            scope.get<FlexibleRemindersRepo>(),
            scope.get<CoroutineDispatcher>(qualifier = StringQualifier("IODispatcher")),
        )
    }
}
