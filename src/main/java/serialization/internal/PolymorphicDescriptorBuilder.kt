/*
 * Serves as a class descriptor's builder lambda; elements are added in order, so "type" has index
 * 0 and "value" index 1.
 */
package serialization.internal

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Fills the descriptor of a [PolymorphicSerializer]: a "type" string element and a contextual "value" element.
 */
public class PolymorphicDescriptorBuilder(
    public val serializer: PolymorphicSerializer<Any>
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        // Its serial name embeds the base class's simple name, e.g. Polymorphic<Shape> for base
        // class Shape, or the text null when the class has no simple name.
        builder.element("value", buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
            SerialKind.CONTEXTUAL
        ))
        builder.annotations = serializer._annotations
    }
}
