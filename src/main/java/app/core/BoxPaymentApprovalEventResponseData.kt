package app.core

/**
 * Both fields are declared non-null and have no default values.
 */
data class BoxPaymentApprovalEventResponseData(
    @JsonName("data")
    val data: BoxPaymentApprovalData,
    @JsonName("version")
    val version: String
)
