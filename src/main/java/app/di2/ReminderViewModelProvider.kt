/*
 * Builds a ReminderViewModel from the get, save and delete reminder use cases resolved from the
 * scope. It is a class, not an object, so appModule constructs an instance where it registers it.
 */
package app.di2

import app.reminders4.ReminderViewModel
import app.reminders2.DeleteReminderUseCase
import app.reminders2.GetRemindersUseCase
import app.reminders2.SaveReminderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReminderViewModelProvider : Function2<Scope, ParametersHolder, ReminderViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReminderViewModel =

        ReminderViewModel(scope.get<GetRemindersUseCase>(),
        scope.get<SaveReminderUseCase>(),
        scope.get<DeleteReminderUseCase>())
    }
