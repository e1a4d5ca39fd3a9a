/*
 * A Parcelable description of one notification button, with an icon, a title and either a ready
 * PendingIntent or a plain Intent. getAction builds the NotificationCompat.Action, wrapping the
 * plain Intent in an activity PendingIntent at that moment. writeToParcel and CREATOR must keep
 * the same field order so the object survives being passed through a Bundle.
 */
package cab.snapp.arch2.android

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat

@StabilityInferred(parameters = 0)
class NotificationAction() : Parcelable {
    var icon: Int = 0
    /**
     * This is lateinit, so an instance made with the no-argument constructor throws on read until
     * title is assigned. createFromParcel always assigns it.
     */
    lateinit var title: String
    private var pendingIntent: PendingIntent? = null
    private var intent: Intent? = null

    /**
     * Use this constructor when the caller already owns the PendingIntent. It is then used exactly
     * as given.
     */
    constructor(@DrawableRes icon: Int, title: String, pendingIntent: PendingIntent?) : this() {
        this.icon = icon
        this.title = title
        this.pendingIntent = pendingIntent
    }

    /**
     * Use this constructor to let getAction wrap the Intent in an activity PendingIntent later.
     */
    constructor(@DrawableRes icon: Int, title: String, intent: Intent?) : this() {
        this.icon = icon
        this.title = title
        this.intent = intent
    }

    fun getAction(context: Context): NotificationCompat.Action {
        // A supplied PendingIntent takes priority. The Intent is used only when pendingIntent is
        // null.
        return if (pendingIntent != null) {
            NotificationCompat.Action(
                icon,
                title,
                pendingIntent
            )
        } else {
            // On Android 12 and later a mutability flag is required, so the code uses
            // FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT below that level.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            NotificationCompat.Action(
                icon,
                title,
                PendingIntent.getActivity(context, 0, intent, flag)
            )
        }
    }

    /**
     * The write order is icon, title, intent, then pendingIntent. createFromParcel reads in the
     * same order, and changing one side without the other would corrupt the read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeParcelable(intent, flags)
        dest.writeParcelable(pendingIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationAction> =
            object : Parcelable.Creator<NotificationAction> {
                override fun createFromParcel(source: Parcel): NotificationAction {
                    return NotificationAction().apply {
                        icon = source.readInt()
                        // A null title from the parcel becomes an empty string, which keeps the
                        // lateinit property initialized.
                        title = source.readString().orEmpty()
                        intent = source.readParcelable(Intent::class.java.classLoader)
                        pendingIntent = source.readParcelable(PendingIntent::class.java.classLoader)
                    }
                }

                override fun newArray(size: Int): Array<NotificationAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
