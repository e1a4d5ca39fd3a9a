/*
 * Holds the parts of a URL as separate mutable strings, each defaulting to empty.
 */
package app.core

data class MQTTUrlModel(
    var scheme: String = "",
    var host: String = "",
    var port: String = "",
    var path: String = ""
)
