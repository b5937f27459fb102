/*
 * Converts an element's direct children into plain text: it skips i elements, turns br into
 * newlines and drops text nodes of one visible character or less.
 */
package com.zalnovik.free12.data.network

import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag

import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

class HoroscopeCleanConverter : ElementConverter<String> {
    override fun convert(node: Element, selector: Selector): String {
        val builder = StringBuilder()
        node.childNodes().forEach { child ->
            when (child) {
                is Element -> {
                    if (validateByTag(child.tag())) {
                        if (child.tag() == Tag.valueOf("br")) {
                            builder.append("\n")
                        } else {
                            builder.append(child.text())
                        }
                    }
                }
                is TextNode -> {
                    if (child.text().trim().length > 1) {
                        builder.append(child.text())
                    }
                }
            }
        }
        // Four newlines in a row are cut to two before trimming; the replacement is not repeated,
        // so five br tags in a row still leave three newlines.
        return builder.toString()
            .replace("\n\n\n\n", "\n\n")
            .trim()
    }

    /**
     * Only the i tag is rejected; every other element adds its text.
     */
    private fun validateByTag(tag: Tag): Boolean {
        return tag != Tag.valueOf("i")
    }
}
