package app.core

import app.core.vA1

/**
 * Reads reasonIds from the "reason_ids" key. The list may be null, not only empty.
 */
data class FareReviewReasons(@field:vA1("reason_ids") val reasonIds: List<Int>?)
