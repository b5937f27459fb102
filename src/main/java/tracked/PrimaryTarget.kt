package tracked

/**
 * The first class whose canonical name classnames.ClassNames keeps.
 */
class PrimaryTarget
