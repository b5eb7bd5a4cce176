package app.di2

import app.chart.FlexibleRemindersRepoImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChartDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The three positional dependencies are inferred from constructor order. Parameters passed
        // to get() are ignored.
        return FlexibleRemindersRepoImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
