/*
 * Contract that bundles queries and conversions over the graph element types: Graph, MutableGraph,
 * Node, Edge, DirectedEdge, WrappedEdge, Vertex, VertexCollection, Port, SpanNode and EdgeSource.
 * Many members are Boolean predicates on a single element. The rest map one element kind to
 * another, for example nodeOf from a Vertex and vertexOfNode back to one. The interface holds no
 * state and fixes no call order. Any such rules belong to its implementations.
 */
package graph

/**
 * Because this interface extends GraphComparator, implementers must also supply isSubgraph.
 */
interface GraphOperations: GraphComparator {

    fun isMarkedEdge(edge: Edge): Boolean

    fun asSpanNode(node: Node): SpanNode

    fun graphOf(node: Node): Graph

    /**
     * Index-based lookups such as portAt, vertexAt, getVertexAt and vertexOfNodeAt declare no
     * valid range here. Bounds are left to implementations.
     */
    fun portAt(graph: Graph, index: Int): Port

    fun isFinalGraph(graph: Graph): Boolean

    fun isFixedNode(node: Node): Boolean

    fun directionOf(port: Port): Direction

    /**
     * nodeWithFlag and edgeWithFlag take a Boolean and return an element of the same kind.
     * edgeWithStatus does the same with an EdgeStatus.
     */
    fun nodeWithFlag(node: Node, flag: Boolean): Node

    fun portOf(graph: MutableGraph): Port

    fun portCount(graph: Graph): Int

    fun nodeOf(vertex: Vertex): Node

    fun vertexAt(vertices: VertexCollection, index: Int): Vertex

    fun verticesOf(edge: Edge): VertexCollection

    fun vertexCount(node: Node): Int

    /**
     * unwrap and wrap convert between Edge and WrappedEdge in opposite directions.
     */
    fun unwrap(edge: WrappedEdge): Edge

    fun nodesOf(graph: Graph): Collection<Node>

    fun isLockedGraph(graph: Graph): Boolean

    fun wrap(edge: Edge): WrappedEdge

    fun isEmptyGraph(graph: Graph): Boolean

    /**
     * nodeOfDirected, statusOf, sourceOf, isMarkedDirected and isOpenDirected accept only a
     * DirectedEdge. asDirected turns a plain Edge into one.
     */
    fun nodeOfDirected(edge: DirectedEdge): Node

    fun vertexOfNode(node: Node): Vertex

    fun commonNode(nodes: List<Node>): Node

    fun isSingleEdge(edge: Edge): Boolean

    fun isPrimaryEdge(edge: Edge): Boolean

    fun vertexOfSource(source: EdgeSource): Vertex

    fun initial(init: Node): Edge

    fun isOpenEdge(edge: Edge): Boolean

    fun edgeWithFlag(edge: Edge, flag: Boolean): Edge

    fun getVertexAt(edge: Edge, index: Int): Vertex

    /**
     * spanStart and spanEnd each return an Edge from a SpanNode. asSpanNode and isSpanNode relate
     * plain nodes to that type.
     */
    fun spanStart(span: SpanNode): Edge

    fun isPortOf(port: Port, graph: Graph): Boolean

    fun graphOfEdge(edge: Edge): Graph

    fun isDynamicNode(node: Node): Boolean

    fun asDirected(edge: Edge): DirectedEdge

    fun spanEnd(span: SpanNode): Edge

    fun edgesIn(edge: Edge, graph: Graph): List<Edge>

    fun isLeafNode(node: Node): Boolean

    fun isEmptyVertex(vertex: Vertex): Boolean

    fun isOpenGraph(graph: Graph): Boolean

    fun isNullableNode(node: Node): Boolean

    fun vertexOfNodeAt(node: Node, index: Int): Vertex

    fun isMarkedNode(node: Node): Boolean

    fun countEntries(vertex: VertexCollection): Int

    fun edgeWithStatus(edge: Edge, status: EdgeStatus): Edge

    fun endEdgeOf(node: Node): Edge

    fun nodesOfEdge(edge: Edge): Collection<Node>

    fun portOfGraph(graph: Graph): Port

    fun directionOfVertex(vertex: Vertex): Direction

    fun statusOf(edge: DirectedEdge): EdgeStatus

    fun isTrivialGraph(graph: Graph): Boolean

    fun sourceOf(edge: DirectedEdge): EdgeSource

    fun isSameGraph(first: Graph, second: Graph): Boolean

    fun isStoredEdge(edge: Edge): Boolean

    fun edgeOf(node: Node): Edge

    fun isMarkedDirected(edge: DirectedEdge): Boolean

    fun isNamedGraph(graph: Graph): Boolean

    fun isSharedGraph(graph: Graph): Boolean

    fun isOpenDirected(edge: DirectedEdge): Boolean

    fun isRootNode(node: Node): Boolean

    fun normalize(node: Node): Node

    fun isNullableEdge(edge: Edge): Boolean

    fun isSpanNode(node: Node): Boolean

    fun viewOf(span: SpanNode): SpanView

    fun isVisitedNode(node: Node): Boolean

}
