package cab.snapp.driver.common.compose.components.address

/** The stops of a ride address list, in ride order. */
enum class AddressTypes {
    Source,
    Destination,
    SecondDestination,
}
