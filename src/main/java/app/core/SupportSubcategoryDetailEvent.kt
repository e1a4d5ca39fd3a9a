/*
 * Six data-free singleton events; a when over the sealed class covers all of them without an else,
 * and SupportSubCategoryScreenCallback picks among them by index.
 */
package app.core

/**
 * Events of the support subcategory detail screen (SupportSubCategoryScreen).
 */
sealed class SupportSubcategoryDetailEvent {
    object BackButtonClicked : SupportSubcategoryDetailEvent()
    object ThumbsUpClicked : SupportSubcategoryDetailEvent()
    object ThumbsDownClicked : SupportSubcategoryDetailEvent()
    object TicketingClicked : SupportSubcategoryDetailEvent()
    object CallSupportClicked : SupportSubcategoryDetailEvent()
    object DismissToast : SupportSubcategoryDetailEvent()
}
