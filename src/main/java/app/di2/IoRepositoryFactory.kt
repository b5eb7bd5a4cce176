/*
 * Builds ObserveRemindersUseCase by pairing the reminders repository with the coroutine dispatcher
 * registered under the "IODispatcher" qualifier.
 */
package app.di2

import app.chart.FlexibleRemindersRepo
import app.reminders.usecase.ObserveRemindersUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object IoRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The qualifier string must match its registration exactly. An unqualified
        // CoroutineDispatcher does not satisfy this lookup, and Koin throws instead of falling
        // back.
        return ObserveRemindersUseCase(
            scope.get<FlexibleRemindersRepo>(),
            scope.get<CoroutineDispatcher>(qualifier = StringQualifier("IODispatcher")),
        )
    }
}
