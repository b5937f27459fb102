package app.ui.paywall

import app.settings.HoroscopeRepository
import base.BaseViewModel

/**
 * View model of the paywall screens. Purchases go through PaywallActivity; it only navigates.
 */
class PaywallViewModel(repository: HoroscopeRepository) : BaseViewModel(repository)
