package cab.snapp.snapplocationkit.model

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * A Location that stands for "no fix": location streams publish it instead of null. It tells why
 * there is no fix: a missing permission (isBecauseOfPermission) or location settings that the user
 * can turn on (exception, to be resolved with its dialog).
 */
class NullLocation @JvmOverloads constructor(
    provider: String = "",
    val exception: ResolvableApiException? = null,
    val isBecauseOfPermission: Boolean = false,
) : Location(provider) {

    constructor(provider: String, isBecauseOfPermission: Boolean) : this(provider, null, isBecauseOfPermission)
}
