package graph

/**
 * Direction with its textual label.
 */
enum class Direction(val label: String) {

    IN("in"),
    OUT("out"),
    INV("");

    /**
     * Returns the label rather than the enum name, so INV prints as an empty string.
     */
    override fun toString(): String {
        return label
    }
}
