/*
 * Receives the parsed fortune-cookie page and holds the selected paragraph's text in description.
 */
package com.zalnovik.free12.data.network

import pl.droidsonroids.jspoon.annotation.Selector

class Cookie {
    @Selector("body > div.grid.grid-right-sidebar.game-container.primis-rr > main > form > div > p")
    lateinit var description: String
}
