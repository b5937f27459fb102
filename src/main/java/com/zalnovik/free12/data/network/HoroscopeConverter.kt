/*
 * Extracts the first p element found anywhere under the selected node and flattens its children
 * into text. A br becomes a newline, other elements add their text, and text nodes are kept only
 * when longer than one visible character.
 */
package com.zalnovik.free12.data.network

import org.jsoup.internal.Normalizer

import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag
import org.jsoup.select.Collector
import org.jsoup.select.Evaluator

import pl.droidsonroids.jspoon.ElementConverter
import pl.droidsonroids.jspoon.annotation.Selector

import org.jsoup.helper.Validate

class HoroscopeConverter : ElementConverter<String> {
    override fun convert(node: Element, selector: Selector): String {
        // first <p> element below the node
        Validate.notEmpty("p")
        val tagName = Normalizer.normalize("p")
        // Collector walks the whole subtree in document order, so paragraphs[0] is the first p
        // even when it is nested; if there is none, paragraph is null and the !! below throws
        // NullPointerException.
        val paragraphs = Collector.collect(Evaluator.Tag(tagName), node)
        val paragraph = if (paragraphs.isEmpty()) null else paragraphs[0]
        val builder = StringBuilder()
        paragraph!!.childNodes().forEach { child ->
            when (child) {
                is Element -> {
                    if (child.tag() == Tag.valueOf("br")) {
                        builder.append("\n")
                    } else {
                        builder.append(child.text())
                    }
                }
                is TextNode -> {
                    if (child.text().trim().length > 1) {
                        builder.append(child.text())
                    }
                }
            }
        }
        return builder.toString().trim()
    }
}
