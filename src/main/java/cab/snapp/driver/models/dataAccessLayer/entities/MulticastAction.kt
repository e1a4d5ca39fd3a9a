/*
 * Two-value enum that says whether something is added or removed.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class MulticastAction {
    ADD, REMOVE
}
