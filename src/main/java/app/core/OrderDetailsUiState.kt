/*
 * Describes order details as a list of stops, each with an index, an id and its orders with
 * toppings.
 */
package app.core

data class OrderDetailsUiState(
    val orders: List<StopOrders> = emptyList(),
) {
    data class StopOrders(
        val orders: List<Order> = emptyList(),
        val stopIndex: Int = 0,
        val id: String = "",
    ) {
        data class Order(val name: String = "", val quantity: Int = 0, val toppings: List<String> = emptyList())
    }
}
