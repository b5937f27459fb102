package adconfig

/** The app's ad manager holder under the name MainActivity reads it by. */
typealias AdManagerHolder = ads.AdManager
