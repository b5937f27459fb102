package app.ui.intro

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * View model of the palm reading intro; it only navigates onwards.
 */
class IntroViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
