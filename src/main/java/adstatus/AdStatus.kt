package adstatus

/** The app's ad manager holder under the name MainActivity asks isInitialized() of. */
typealias AdStatus = ads.AdManager
