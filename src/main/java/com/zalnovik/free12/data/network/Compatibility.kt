/*
 * Receives the parsed love-compatibility page: one paragraph is selected and flattened to text by
 * CompatibilityConverter.
 */
package com.zalnovik.free12.data.network

import pl.droidsonroids.jspoon.annotation.Selector

class Compatibility {
    @Selector(
        "body > div.grid.grid-right-sidebar.game-container.primis-rr > main > div > p:nth-child(3)",
        converter = CompatibilityConverter::class
    )
    var description: String = ""
}
