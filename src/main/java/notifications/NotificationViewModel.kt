package notifications

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * Registered in AppModules; no screen asks for it.
 */
class NotificationViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
