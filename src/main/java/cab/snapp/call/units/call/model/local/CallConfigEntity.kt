/*
 * Holds call timeout settings and a list of ICE server entries, and moves them through an Android
 * Parcel. writeToParcel emits each field in declaration order behind an int presence flag.
 * CallConfigEntityCreator reads that same sequence back through the constructor arguments, so the
 * two methods must change together. ICE entries are written inline by their own writeToParcel and
 * read back by ICEServers.CREATOR, with no type tag between them.
 */
package cab.snapp.call.units.call.model.local

import android.os.Parcel
import android.os.Parcelable

data class CallConfigEntity(
    val ackTimeout: Int? = null,
    val ringingTimeout: Int? = null,
    val disconnectTimeout: Int? = null,
    val inCallTimeout: Int? = null,
    val iceServers: List<ICEServers>? = null
) : Parcelable {

    override fun toString() =
        "CallConfigEntity(ackTimeout=$ackTimeout, ringingTimeout=$ringingTimeout, disconnectTimeout=$disconnectTimeout, inCallTimeout=$inCallTimeout, iceServers=$iceServers)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null is written as a single 0 and a value as 1 followed by the int, so ackTimeout = 30
        // yields 1, 30 and null yields 0.
        if (ackTimeout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ackTimeout)
        }
        if (ringingTimeout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ringingTimeout)
        }
        if (disconnectTimeout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(disconnectTimeout)
        }
        if (inCallTimeout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(inCallTimeout)
        }
        if (iceServers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The count comes first so the reader knows how many entries follow; an empty list
            // writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(iceServers.size)
            iceServers.forEach { _iceservers ->
                _iceservers.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallConfigEntity> = CallConfigEntityCreator()
    }

    class CallConfigEntityCreator : Parcelable.Creator<CallConfigEntity> {
        /**
         * Kotlin evaluates these arguments left to right, so each flag and value is consumed in
         * the order writeToParcel produced them.
         */
        override fun createFromParcel(parcel: Parcel) =
            CallConfigEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ICEServers>(size).apply {
                        repeat(size) {
                            add(ICEServers.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<CallConfigEntity>(size)
    }
}
