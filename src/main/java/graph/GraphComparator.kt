/*
 * Contract with a single Boolean check, isSubgraph(a, b), that relates two edges.
 */
package graph

interface GraphComparator {

    fun isSubgraph(a: Edge, b: Edge): Boolean

}
