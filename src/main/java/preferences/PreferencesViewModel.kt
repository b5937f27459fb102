package preferences

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class PreferencesViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
