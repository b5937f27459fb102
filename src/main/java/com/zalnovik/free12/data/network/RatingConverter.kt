/*
 * Turns a star-rating element into a number by counting its direct children that carry the
 * ELEMENT_CLASS class, e.g. three marked children out of five give 3, and none give 0.
 */
package com.zalnovik.free12.data.network

import org.jsoup.nodes.Element

import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class RatingConverter : ElementConverter<Int> {
    override fun convert(node: Element, selector: Selector): Int {
        var count = 0
        for (e in node.children()) {
            if (e.hasClass(ELEMENT_CLASS)) {
                count++
            }
        }
        return count
    }
}
