package app.core

/** Gson's field-name annotation under the name the rating and incentive models use. */
typealias SerialKey = com.google.gson.annotations.SerializedName
