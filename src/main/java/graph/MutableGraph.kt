/*
 * Subtype of Graph that declares no members beyond those it inherits.
 */
package graph

interface MutableGraph : Graph {
}
