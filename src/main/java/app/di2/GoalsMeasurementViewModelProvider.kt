/*
 * Builds a GoalsMeasurementViewModel by resolving its three repositories from the scope.
 */
package app.di2

import app.goals.GoalsMeasurementViewModel
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GoalsRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GoalsMeasurementViewModelProvider : Function2<Scope, ParametersHolder, GoalsMeasurementViewModel> {
        override fun invoke(p1: Scope, p2: ParametersHolder): GoalsMeasurementViewModel {
            val goalsRepo = p1.get<GoalsRepo>()
            // Asks for the concrete CalculatedValuesRepositoryImpl rather than an interface, so a
            // definition for that exact class must exist in the container.
            val calculatedValuesRepository = p1.get<CalculatedValuesRepositoryImpl>()
            val authRepository = p1.get<AuthRepository>()
            // Resolution order (goals, calculated values, auth) differs from argument order; the
            // constructor takes calculated values first.
            return GoalsMeasurementViewModel(
            calculatedValuesRepository,
            goalsRepo,
            authRepository
        )
        }
    }
