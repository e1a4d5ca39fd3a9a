/*
 * Holds a list of city entries, each a FormPairValue.
 */
package app.core

data class SignupCitiesModel(val cities: List<FormPairValue>)
