/*
 * Routes the support home flow by attaching and detaching child screens built by eight injected
 * builders, each into its own named container. Every attach builds a fresh child and records its
 * tag in the matching field. Each detach uses that stored tag to remove the child and then clears
 * the field, so a detach without a prior attach does nothing. A second attach of the same kind
 * overwrites the stored tag, so only the latest child of that kind can be detached through this
 * router.
 */
package app.core

class SupportHomeRouter(
    component: ComponentBase<in SupportInteractor, *>,
    interactor: SupportInteractor,
    composableHolders: ComposableHolders,
    private val supportRideHistoryBuilder: StabilizedBuilder<*>,
    private val supportRideDetailsBuilder: StabilizedBuilder<*>,
    private val supportSubcategoryBuilder: StabilizedBuilder<*>,
    private val supportSubcategoryDetailBuilder: StabilizedBuilder<*>,
    private val supportActiveTicketBuilder: StabilizedBuilder<*>,
    private val supportClosedTicketBuilder: StabilizedBuilder<*>,
    private val supportSearchCategoryListBuilder: StabilizedBuilder<*>,
    private val supportMessageBuilder: StabilizedBuilder<*>,
) : ComposeRouter<SupportHomeRouter, SupportInteractor>(component, interactor, composableHolders) {


    /**
     * Tags of the attached children, one field per child kind. Null means none is recorded, and
     * each field is reset to null by its detach method.
     */
    private var rideHistoryTag: String? = null
    private var rideDetailsTag: String? = null
    private var subcategoryTag: String? = null
    private var subcategoryDetailTag: String? = null
    private var supportMessageTag: String? = null
    private var searchCategoryListTag: String? = null
    private var activeTicketTag: String? = null
    private var closedTicketTag: String? = null

    fun attachRideHistory() {
        val rideHistoryAction = supportRideHistoryBuilder.build()
        // The build result is read with a safe call, so a null result leaves the tag null and the
        // matching detach later skips removal.
        rideHistoryTag = rideHistoryAction?.tag
        attachChild(
            rideHistoryAction, "SUPPORT_RIDE_HISTORY_CONTAINER"
        )
    }

    fun attachRideDetails() {
        val rideDetailsAction = supportRideDetailsBuilder.build()
        rideDetailsTag = rideDetailsAction?.tag
        attachChild(
            rideDetailsAction, "SUPPORT_RIDE_DETAIL_CONTAINER"
        )
    }

    fun attachSupportSubcategory(isProVersionEnable: Boolean = true) {
        val subcategoryAction = supportSubcategoryBuilder.build()
        subcategoryTag = subcategoryAction?.tag
        attachChild(
            subcategoryAction, "SUPPORT_SUB_CATEGORY_CONTAINER"
        )
    }

    fun attachSupportSubcategoryDetail() {
        val subcategoryDetailAction = supportSubcategoryDetailBuilder.build()
        subcategoryDetailTag = subcategoryDetailAction?.tag
        attachChild(
            subcategoryDetailAction, "SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER"
        )
    }

    fun attachSupportMessage() {
        val action = supportMessageBuilder.build()
        supportMessageTag = action.tag
        action.let {
            attachChild(
                it,
                "SUPPORT_MESSAGE_CONTAINER"
            )
        }
    }

    fun attachSearchCategoryList() {
        val action = supportSearchCategoryListBuilder.build()
        searchCategoryListTag = action?.tag
        attachChild(
            action, "SUPPORT_SEARCH_CATEGORY_LIST_CONTAINER"
        )
    }

    fun detachRideHistory() {
        rideHistoryTag?.let {
            detachChild(it)
        }
        rideHistoryTag = null
    }

    fun detachRideDetails() {
        rideDetailsTag?.let { detachChild(it) }
        rideDetailsTag = null
    }

    fun detachSubcategory() {
        subcategoryTag?.let { detachChild(it) }
        subcategoryTag = null
    }

    fun detachSupportSubcategoryDetail() {
        subcategoryDetailTag?.let { detachChild(it) }
        subcategoryDetailTag = null
    }

    fun detachSupportMessage() {
        // Unlike the let-based detaches, this also checks containsChild, so a tag whose child is
        // no longer held is not passed to detachChild. The tag is cleared either way.
        if(hasChild(supportMessageTag))
            detachChild(supportMessageTag)
        supportMessageTag = null
    }

    fun detachSearchCategoryList() {
        if(hasChild(searchCategoryListTag))
            detachChild(searchCategoryListTag)
        searchCategoryListTag = null
    }

    /**
     * True only for a non-null tag that the router still holds as a child. A null tag returns
     * false without calling containsChild.
     */
    private fun hasChild(tag: String?): Boolean = tag != null && containsChild(tag)

    /**
     * Returns false before any attach and after detachRideHistory has cleared the tag.
     */
    fun isRideHistoryAttached(): Boolean {
        return hasChild(rideHistoryTag)
    }

    fun attachActiveTicket() {
        val activeTicketAction = supportActiveTicketBuilder.build()
        activeTicketTag = activeTicketAction?.tag
        attachChild(activeTicketAction, "SUPPORT_ACTIVE_TICKET_CONTAINER")
    }

    fun attachClosedTicket() {
        val closedTicketAction = supportClosedTicketBuilder.build()
        closedTicketTag = closedTicketAction?.tag
        attachChild(closedTicketAction, "SUPPORT_CLOSE_TICKET_CONTAINER")
    }

    /**
     * Removes only the child whose tag was last recorded by attachActiveTicket.
     */
    fun detachActiveTicket() {
        activeTicketTag?.let { detachChild(it) }
        activeTicketTag = null
    }

    /**
     * Removes only the child whose tag was last recorded by attachClosedTicket. The field is
     * cleared even when no tag was stored.
     */
    fun detachClosedTicket() {
        closedTicketTag?.let { detachChild(it) }
        closedTicketTag = null
    }
}
