/*
 * A cell holds either text or an image URL; both may be null.
 */
package app.core

sealed class InfoCellContent {
    data class Text(val value: String?) : InfoCellContent()
    data class Image(val url: String?) : InfoCellContent()
}
