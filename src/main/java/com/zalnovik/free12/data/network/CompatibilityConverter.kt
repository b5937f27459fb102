/*
 * Flattens one HTML element into plain text: br tags become newlines, links are dropped, and text
 * fragments that are too short are skipped.
 */
package com.zalnovik.free12.data.network

import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag

import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class CompatibilityConverter : ElementConverter<String> {
    /**
     * The result is trimmed first, and then each run of exactly three newlines, as from three br
     * tags in a row, becomes one newline; two newlines in a row are kept.
     */
    override fun convert(node: Element, selector: Selector) = buildString {
        // The lambda parameter shadows the outer node, so inside the loop node is each child, not
        // the selected element.
        node.childNodes().forEach { node ->
            if (node is Element && node.tag() == Tag.valueOf("br")) {
                append("\n")
            } else if (node is Element && node.tag() == Tag.valueOf("a")) {
                // ignore
            } else if (node is Element) {
                append(node.text())
            } else if (node is TextNode) {
                // A text node of one visible character or less is dropped, so a lone comma or bare
                // whitespace between tags never reaches the output.
                if (node.text().trim().length > 1) {
                    append(node.text())
                }
            }
        }
    }
        .trim()
        .replace("\n\n\n", "\n")
}
