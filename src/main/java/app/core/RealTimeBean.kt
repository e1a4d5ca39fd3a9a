/*
 * Holds optional EMQ connection data, null until set, plus the EMQ key constant.
 */
package app.core

data class RealTimeBean(

    var emqConnectionData: EmqConnectionResponse? = null

) {
    companion object {
        const val EMQ = "emq"
    }
}
