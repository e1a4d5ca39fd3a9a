/*
 * Carries two optional topic strings and copies them into and out of an Android Parcel. Because
 * writeString accepts null, no presence flag is needed. The creator reads the strings back in the
 * order they were written: receiveTopic, then generalTopic.
 */
package cab.snapp.call.units.call.model.local

import android.os.Parcel
import android.os.Parcelable

data class HeliographTopicEntity(
    val receiveTopic: String? = null,
    val generalTopic: String? = null
) : Parcelable {

    override fun toString() = "HeliographTopicEntity(receiveTopic=$receiveTopic, generalTopic=$generalTopic)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiveTopic)
        dest.writeString(generalTopic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeliographTopicEntity> = HeliographTopicEntityCreator()
    }

    class HeliographTopicEntityCreator : Parcelable.Creator<HeliographTopicEntity> {
        /**
         * Swapping these two reads would exchange the topics without raising any error.
         */
        override fun createFromParcel(parcel: Parcel) =
            HeliographTopicEntity(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<HeliographTopicEntity>(size)
    }
}
