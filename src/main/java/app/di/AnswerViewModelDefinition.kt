/*
 * A Koin definition that builds AnswerViewModel with its HoroscopeRepository fetched from the
 * scope by type.
 */
package app.di

import answer.AnswerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnswerViewModelDefinition : (Scope, ParametersHolder) -> AnswerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnswerViewModel = AnswerViewModel(scope.get())
}
