package paid

/**
 * The app-open ad's paid-value listener: CallbackDispatcher's paid-event case (adapter, listener).
 */
typealias PaidEventListener = app.dispatch.CallbackDispatcher
