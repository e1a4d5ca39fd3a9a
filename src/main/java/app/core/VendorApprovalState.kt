package app.core

/**
 * Where the vendor's approval of a box order's (hybrid) payment stands, as shown in the in-ride
 * screen. Draft/Paid/PaymentPending/None mirror the order's HybridPaymentStatus; Waiting, Approved
 * and Rejected follow the vendor's answer; Default is the state before anything is known.
 */
enum class VendorApprovalState {
    Default,
    None,
    Draft,
    PaymentPending,
    Paid,
    Waiting,
    Approved,
    Rejected,
}
