/*
 * Gson-mapped order line with a name, quantity and toppings, each nullable with an empty or zero
 * default. toString labels the output Detail rather than using the class name.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OrderDetail(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("quantity")
    val quantity: Int? = 0,
    @SerializedName("toppings")
    val toppings: List<String>? = listOf()
) {

    override fun toString(): String {
        return buildString {
            append("Detail(name=")
            append(name)
            append(", quantity=")
            append(quantity)
            append(", toppings=")
            append(toppings)
            append(")")
        }
    }
}
