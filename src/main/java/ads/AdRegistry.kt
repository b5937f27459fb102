package ads

/** The app's ad manager holder under the name BaseFragment reads it by. */
typealias AdRegistry = AdManager
