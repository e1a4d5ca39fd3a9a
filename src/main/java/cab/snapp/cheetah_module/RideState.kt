/*
 * Pairs three ride stages with fixed integer codes, 2 through 4.
 */
package cab.snapp.cheetah_module

enum class RideState(val value: Int) {
    ACCEPTED(2), ARRIVED(3), BOARDED(4)
}
