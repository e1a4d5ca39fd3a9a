/*
 * Key-value pair kept as strings, built from ints or from promoter config pairs.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.PromoterConfigPair

data class FormPairValue(val key: String, val value: String) {
    constructor(key: Int, value: String) : this(key.toString(), value)
    constructor(key: Int, value: Int) : this(key.toString(), value.toString())

    companion object {
        // Maps each item's id to the key and its name to the value, in input order; an empty input
        // gives an empty list.
        fun from(list: List<PromoterConfigPair>): List<FormPairValue> {
            val data = mutableListOf<FormPairValue>()
            list.forEach { item ->
                data.add(FormPairValue(item.id.toString(), item.name))
            }
            return data
        }
    }
}
