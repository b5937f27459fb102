package tracked

/**
 * The second class whose canonical name classnames.ClassNames keeps.
 */
class SecondaryTarget
