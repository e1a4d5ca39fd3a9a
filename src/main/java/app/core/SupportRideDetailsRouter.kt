package app.core

/**
 * Router of the support ride-details unit: its one child is the support subcategory list that
 * opens over the ride details when the driver asks for support about the ride.
 */
class SupportRideDetailsRouter(
    component: ComponentBase<in SupportRideDetailsInteractor, *>,
    interactor: SupportRideDetailsInteractor,
    composableHolders: ComposableRegistry,
    private val supportSubcategoryBuilder: StabilizedBuilder<*>,
) : ComposeRouter<SupportRideDetailsRouter, SupportRideDetailsInteractor>(component, interactor, composableHolders) {

    /** Null while the subcategory list is not attached through this router. */
    private var supportSubcategoryTag: String? = null

    fun isSupportSubcategoryAttached(): Boolean = supportSubcategoryTag != null

    fun openSupportSubcategory() {
        if (isSupportSubcategoryAttached()) return
        val subcategoryRouter = supportSubcategoryBuilder.build()
        supportSubcategoryTag = subcategoryRouter.tag
        attachChild(subcategoryRouter, RideDetailsScreen.SUPPORT_SUB_CATEGORY_CONTAINER)
    }

    fun detachSupportSubcategory() {
        supportSubcategoryTag?.let { detachChild(it) }
        supportSubcategoryTag = null
    }
}
