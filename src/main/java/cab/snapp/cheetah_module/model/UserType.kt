/*
 * Gives each user role the integer code it carries in value.
 */
package cab.snapp.cheetah_module.model

enum class UserType(val value: Int) {
    PASSENGER(1),
    DRIVER(2)
}
