/*
 * Contract for types that expose a single string as their value.
 */
package app.value

interface StringValue {
    val value: String
}
