/*
 * Which slot the next list tap fills; MODE_NONE means both are filled.
 */
package com.zalnovik.free12.ui.compatibility

enum class SignSelectionMode {
    MODE_FIRST, MODE_SECOND, MODE_NONE
}
