package palm

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class PalmReadingViewModel2(repository: HoroscopeRepository) : BaseViewModel(repository)
