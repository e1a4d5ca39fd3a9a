/*
 * Turns a stored index into one subcategory-detail event and forwards it to the screen's presenter
 * handler, so a single class can back every click lambda of the screen; each instance keeps its
 * screen and a fixed index.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click callbacks of SupportSubCategoryScreen; index picks the event sent: 0 back,
 * 1 thumbs up, 2 thumbs down, 3 ticketing, 4 call support, 5 dismiss toast.
 */
public final class SupportSubCategoryScreenCallback implements Function0<Unit> {
    public final SupportSubCategoryScreen screen;
    public final int index;

    public SupportSubCategoryScreenCallback(SupportSubCategoryScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        SupportSubcategoryDetailEvent event;
        // Any index outside 0 to 4, negative ones included, falls to the default and sends
        // DismissToast; index 7, for example, dismisses the toast.
        switch (index) {
            case 0: event = SupportSubcategoryDetailEvent.BackButtonClicked.INSTANCE; break;
            case 1: event = SupportSubcategoryDetailEvent.ThumbsUpClicked.INSTANCE; break;
            case 2: event = SupportSubcategoryDetailEvent.ThumbsDownClicked.INSTANCE; break;
            case 3: event = SupportSubcategoryDetailEvent.TicketingClicked.INSTANCE; break;
            case 4: event = SupportSubcategoryDetailEvent.CallSupportClicked.INSTANCE; break;
            default: event = SupportSubcategoryDetailEvent.DismissToast.INSTANCE; break;
        }
        screen.presenterHandler.handleEvent(event);
        // Returns Unit because the Kotlin function type expects a value from Java.
        return Unit.INSTANCE;
    }
}
