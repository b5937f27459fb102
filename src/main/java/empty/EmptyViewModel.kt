package empty

import androidx.lifecycle.ViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class EmptyViewModel : ViewModel()
