package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName

/**
 * Vendor approval of a hybrid (partly prepaid) box payment.
 */
enum class HybridPaymentStatus {
    @SerializedName("DRAFT")
    DRAFT,

    @SerializedName("PAYMENT_PENDING")
    PAYMENT_PENDING,

    @SerializedName("PAID")
    PAID,

    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("REJECTED")
    REJECTED
}
