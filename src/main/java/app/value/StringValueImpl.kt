/*
 * Data-class holder whose toString returns the bare string without the class wrapper.
 */
package app.value

data class StringValueImpl(override val value: String) : StringValue {
    override fun toString() = value
}
