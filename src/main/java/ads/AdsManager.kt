package ads

/** The app's ad manager holder under the name two screens read it by. */
typealias AdsManager = AdManager
