/*
 * Wraps a country string; toString gives the form Country(value=...).
 */
package app.core

data class Country(val value: String) {
    override fun toString(): String {
        return "Country(value=$value)"
    }
}
