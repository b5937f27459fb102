/*
 * Holds the canonical class names of PrimaryTarget and SecondaryTarget; each cast throws if that
 * name is null.
 */
package classnames

import tracked.PrimaryTarget
import tracked.SecondaryTarget

object ClassNames {
  val firstCanonicalName = PrimaryTarget::class.java.canonicalName as String
  val secondCanonicalName = SecondaryTarget::class.java.canonicalName as String
}
