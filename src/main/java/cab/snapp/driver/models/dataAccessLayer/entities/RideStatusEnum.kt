package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Serialized through the AlternateName string, which must stay equal to value; codes jump from 8
 * to 16.
 */
enum class RideStatusEnum(var value: Int) {

    @AlternateName("1")
    STARTED(1),

    @AlternateName("2")
    ACCEPTED(2),

    @AlternateName("3")
    ARRIVED(3),

    @AlternateName("4")
    BOARDED(4),

    @AlternateName("5")
    FINISHED(5),

    @AlternateName("6")
    CANCELLED_BY_PASSENGER(6),

    @AlternateName("7")
    CANCELLED_BY_DRIVER(7),

    @AlternateName("8")
    CANCELLED_BY_BACKOFFICE(8),

    @AlternateName("16")
    ARRIVED_TO_FIRST_DESTINATION(16),

    @AlternateName("17")
    ARRIVED_TO_SECOND_DESTINATION(17)

}
