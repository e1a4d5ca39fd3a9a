package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Every field is nullable and has a default, so an instance can be built with no arguments and any
 * missing key simply stays null.
 */
data class SupportSubcategory(

    @AlternateName("id")
    var id: Int? = null,

    @AlternateName("cat_id")
    var catId: Int? = null,

    @AlternateName("title")
    var title: String? = null,

    @AlternateName("content")
    var content: String? = null,

    @AlternateName("type")
    var type: Int? = null,

    @AlternateName("relation")
    var relation: Int? = null,

    @AlternateName("is_frequent")
    var isFrequent: Boolean? = false,

    @AlternateName("is_new")
    var isNew: Boolean? = false,

    @AlternateName("icon_url")
    var iconUrl: String? = null,

    @AlternateName("weight")
    var weight: Int? = null,

    @AlternateName("frequent_weight")
    var frequentWeight: Int? = null,

    @AlternateName("user_response")
    var userResponse: Int? = null,

    var relationValue: Any? = null
) {
    companion object {
        /**
         * Values for type: content only, or content offered with a ticket option, a call option,
         * or both.
         */
        const val TYPE_CONTENT = 1
        const val TYPE_CONTENT_TICKET = 2
        const val TYPE_CONTENT_TICKET_CALL = 3
        const val TYPE_CONTENT_CALL = 4
        /** Category id sent when a ticket is submitted without a chosen category. */
        const val OTHER_SUBCATEGORY_ID = 0
        const val RELATION_RIDES = 1
        const val RELATION_TRANSACTIONS = 2
        const val TRANSACTION_DEEPLINK_EXTRA_DATA_KEY = "transaction-deeplink-data-extra-key"
        const val RIDE_HISTORY_DEEPLINK_EXTRA_DATA_KEY = "ride-history-deeplink-data-extra-key"
        /**
         * Values for userResponse; 0 means no thumbs up or down has been given yet.
         */
        const val FEEDBACK_UNDEFINED = 0
        const val FEEDBACK_THUMBS_UP = 1
        const val FEEDBACK_THUMBS_DOWN = 2
    }
}
