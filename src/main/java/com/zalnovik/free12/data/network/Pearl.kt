/*
 * Receives the parsed shell-oracle page; description holds the selected paragraph's text.
 */
package com.zalnovik.free12.data.network

import pl.droidsonroids.jspoon.annotation.Selector

class Pearl {
    @Selector(
        "body > div.grid.grid-right-sidebar.game-container.primis-rr > main > div > form > div > div > p"
    )
    var description: String = " "
}
