package palm

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class PalmReadingViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
