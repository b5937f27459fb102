/*
 * Marker subtype of Edge that declares no members of its own.
 */
package graph

interface DirectedEdge: Edge {


}
