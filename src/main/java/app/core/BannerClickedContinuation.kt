/*
 * Turns a possibly null support banner into a SupportSubcategory and emits it on the interactor's
 * selected-subcategory flow, suspending until the emit returns.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

suspend fun bannerClicked(
    interactor: SupportInteractor,
    supportBanner: SupportBanner?
) {
    // A null banner still emits a subcategory, with every field null.
    return interactor.selectedSupportSubcategorySubject.emit(
        SupportSubcategory(
            id = supportBanner?.id,
            title = supportBanner?.title,
            type = supportBanner?.type,
            relation = supportBanner?.relation,
            isFrequent = supportBanner?.isFrequent,
            isNew = supportBanner?.isNew,
            iconUrl = supportBanner?.iconUrl,
            weight = supportBanner?.weight
        )
    )
}
