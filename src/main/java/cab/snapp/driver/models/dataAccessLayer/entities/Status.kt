package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Wire strings equal the constant names; keep them in step when adding states.
 */
enum class Status {

    @AlternateName("PENDING")
    PENDING,

    @AlternateName("IN_OFFERING")
    IN_OFFERING,

    @AlternateName("ACCEPTED")
    ACCEPTED,

    @AlternateName("IN_PROGRESS")
    IN_PROGRESS,

    @AlternateName("DONE")
    DONE,

    @AlternateName("CANCELLED")
    CANCELLED

}
