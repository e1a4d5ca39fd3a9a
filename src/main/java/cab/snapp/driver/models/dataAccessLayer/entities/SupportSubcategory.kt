/*
 * Describes one support help topic as Gson reads it from the server, with snake_case JSON keys
 * mapped onto nullable Kotlin properties. The companion object holds named integer and string
 * constants used alongside these fields.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still replaces the false flags
 * with null. relationValue has no SerializedName, so Gson maps it under its property name.
 */
data class SupportSubcategory(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("cat_id")
    var catId: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("relation")
    var relation: Int? = null,

    @SerializedName("is_frequent")
    var isFrequent: Boolean? = false,

    @SerializedName("is_new")
    var isNew: Boolean? = false,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    @SerializedName("weight")
    var weight: Int? = null,

    @SerializedName("frequent_weight")
    var frequentWeight: Int? = null,

    @SerializedName("user_response")
    var userResponse: Int? = null,

    var relationValue: Any? = null
) {
    /**
     * Type codes run from 1 to 4, and each name says which of content, ticket and call it
     * combines.
     */
    companion object {
        const val TYPE_CONTENT = 1
        const val TYPE_CONTENT_TICKET = 2
        const val TYPE_CONTENT_TICKET_CALL = 3
        const val TYPE_CONTENT_CALL = 4
        /** Category id sent when a ticket is submitted without a chosen category. */
        const val OTHER_SUBCATEGORY_ID = 0
        /**
         * Two relation codes, 1 and 2, come before the deeplink extra-data keys that share their
         * names.
         */
        const val RELATION_RIDES = 1
        const val RELATION_TRANSACTIONS = 2
        const val TRANSACTION_DEEPLINK_EXTRA_DATA_KEY = "transaction-deeplink-data-extra-key"
        const val RIDE_HISTORY_DEEPLINK_EXTRA_DATA_KEY = "ride-history-deeplink-data-extra-key"
        /**
         * Feedback codes start at 0 for the undefined state, which leaves 1 and 2 for the two
         * thumbs.
         */
        const val FEEDBACK_UNDEFINED = 0
        const val FEEDBACK_THUMBS_UP = 1
        const val FEEDBACK_THUMBS_DOWN = 2
    }
}
