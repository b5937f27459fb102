/*
 * Builds each ViewModel by asking the Scope for info's class, qualifier and parameters, ignoring
 * the requested modelClass.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import scope.Scope
import instance.InstanceInfo

class ViewModelFactory<T: ViewModel>(
    private val creator: Scope,
    private val info: InstanceInfo<T>,
) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        creator.get(info.clazz, info.qualifier, info.parameters) as T
}
