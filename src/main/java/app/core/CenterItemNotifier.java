/*
 * Runnable that, when run, tells each center-item listener registered on a carousel layout manager
 * which index is now centered, using the index captured at construction.
 */
package app.core;

import cab.snapp.driver.views.carousel.CarouselLayoutManager;

import java.util.ArrayList;

public final class CenterItemNotifier implements Runnable {
    public final CarouselLayoutManager carousel;
    public final int centerIndex;
    
    public CenterItemNotifier(final CarouselLayoutManager carouselLayoutManager, final int centerIndex) {
        this.carousel = carouselLayoutManager;
        this.centerIndex = centerIndex;
    }
    
    @Override
    public void run() {
        // Listeners are called in list order; changing the list while this loop runs would make
        // the ArrayList iterator throw.
        for (final CarouselLayoutManager.OnCenterItemChangedListener listener : (ArrayList<CarouselLayoutManager.OnCenterItemChangedListener>) this.carousel.onCenterItemChangedListeners) {
            listener.onCenterItemChanged(this.centerIndex);
        }
    }
}
