/*
 * Builds a consumer that selects a tab of the given TabLayout by index, checking the index against
 * the current tab count on each call.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CheckResult;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectObservable {
    @CheckResult
    public static final ThrowingConsumer2<? super Integer> select(final TabLayout view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new ThrowingConsumer2<Integer>() {

            @Override
            public final void accept(Integer integer) {
                // Valid indices run from 0 to tabCount minus 1. With three tabs, 2 selects the
                // last one, while 3 or -1 throws "No tab for index 3" or "No tab for index -1". A
                // null index fails on unboxing here.
                if (Intrinsics.compare(integer.intValue(), 0) >= 0) {
                    int intValue = integer;
                    TabLayout tabLayout = view;
                    if (Intrinsics.compare(intValue, tabLayout.getTabCount()) < 0) {
                        Intrinsics.checkExpressionValueIsNotNull(integer, "index");
                        TabLayout.Tab tabAt = tabLayout.getTabAt(integer);
                        if (tabAt == null) {
                            Intrinsics.throwNpe();
                        }
                        tabAt.select();
                        return;
                    }
                }
                throw new IllegalArgumentException("No tab for index " + integer.intValue());
            }
        };
    }
}
