/*
 * Describes one ICE server entry as four optional strings and parcels them without flags, since
 * writeString handles null itself. Entries are also written inline inside CallConfigEntity's
 * parcel, so the field order here is part of that layout too.
 */
package cab.snapp.call.units.call.model.local

import android.os.Parcel
import android.os.Parcelable

data class ICEServers(
    val password: String? = null,
    val type: String? = null,
    val url: String? = null,
    val username: String? = null
) : Parcelable {

    override fun toString() = "ICEServers(password=$password, type=$type, url=$url, username=$username)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(password)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ICEServers> = ICEServersCreator()
    }

    class ICEServersCreator : Parcelable.Creator<ICEServers> {
        /**
         * The reads must match writeToParcel's order exactly, because an extra or missing string
         * would shift every later field in an enclosing CallConfigEntity parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            ICEServers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ICEServers>(size)
    }
}
