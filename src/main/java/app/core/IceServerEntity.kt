package app.core

/**
 * One ICE (STUN/TURN) server of the in-app call set-up, from the "ice_servers" list of the
 * "heliograph" config block. [config] is the entry's JSON form, the way HeliographEntity stores it.
 */
data class IceServerEntity(
    var url: String? = null,
    var type: String? = null,
    var username: String? = null,
    var password: String? = null,
) {
    val config: String
        get() = ServerConfigJsonAdapter.getINSTANCE()!!.toJson(this)
}
