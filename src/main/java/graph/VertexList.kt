/*
 * ArrayList of Vertex that also implements VertexCollection, with every override delegating
 * straight to ArrayList.
 */
package graph

/**
 * The capacity only presizes the backing array, so the list still starts empty.
 */
class VertexList(capacity: Int) : ArrayList<Vertex>(capacity), VertexCollection {

    override fun contains(element: Vertex): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Vertex): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Vertex): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Vertex): Boolean {
        return super.remove(element)
    }

}
