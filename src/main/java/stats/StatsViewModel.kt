package stats

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class StatsViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
