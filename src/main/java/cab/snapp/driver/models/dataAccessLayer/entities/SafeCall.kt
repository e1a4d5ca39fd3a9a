package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Built without arguments, both isEnabled and canCall are false and timeout is 0.
 */
data class SafeCall(

    @AlternateName("uri")
    var uri: String? = null,

    @AlternateName("timeout")
    var timeout: Long = 0L,

    @AlternateName("enabled")
    var isEnabled: Boolean = false,

    @AlternateName("token")
    var token: String? = null,

    @AlternateName("can_call")
    var canCall: Boolean = false,

)
