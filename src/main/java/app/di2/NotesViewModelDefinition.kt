/*
 * Builds CalculatedValuesViewModel from two positional scope lookups, each keyed on the inferred
 * type of its constructor parameter. The declared return type is Any.
 */
package app.di2

import calculatedvalues.ui.CalculatedValuesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotesViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return CalculatedValuesViewModel(scope.get(), scope.get())
    }
}
