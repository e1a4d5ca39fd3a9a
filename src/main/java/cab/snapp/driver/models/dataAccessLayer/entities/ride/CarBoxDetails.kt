/*
 * Holds the recipient and package details of a box delivery as a Gson-mapped response model, with
 * each JSON key taken from a companion constant. Only recipient name and cellphone define
 * identity, so equals and hashCode are overridden together.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class CarBoxDetails(
    @SerializedName(RECIPIENT_NAME)
    var recipientName: String? = null,
    @SerializedName(RECIPIENT_CELLPHONE)
    var recipientCellphone: String? = null,
    @SerializedName(PACKAGE_INFO)
    var boxPackageInfo: String? = null
) : BaseResponse() {

    // Two box details are equal when the recipient's name and cellphone match; the package info is ignored.
    override fun equals(other: Any?): Boolean {
        if (other !is CarBoxDetails) return false
        return other.recipientCellphone == this.recipientCellphone && other.recipientName == this.recipientName
    }

    /**
     * Built from the same two fields as equals, with a null field counting as 0, so objects that
     * are equal always hash alike.
     */
    override fun hashCode(): Int = 31 * (recipientName?.hashCode() ?: 0) + (recipientCellphone?.hashCode() ?: 0)

    companion object {
        const val RECIPIENT_NAME = "recipient_name"
        const val RECIPIENT_CELLPHONE = "recipient_cellphone"
        const val PACKAGE_INFO = "package_info"
    }
}
