/*
 * Handles a tag chip selection on the home screen. It logs a select-tag analytics event, then sets
 * the main view model's category filter to the chosen tag, or to null for the All tag. The
 * position argument is not used.
 */
package app.home.fragment;

import app.analytics.AnalyticsLogger;
import app.di.HomeMenus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagSelectHandler extends Lambda implements Function2 {
    public final HomeFragmentHolder fragmentHolder;

    public TagSelectHandler(HomeFragmentHolder holder) {
        super(2);
        this.fragmentHolder = holder;
    }

    // The "All" tag clears the category filter.
    @Override
    public Object invoke(Object tag, Object position) {
        String category = (String)tag;
        AnalyticsLogger logger = this.fragmentHolder.fragment.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        HomeMenus.logEvent(logger, "select tag", null, 2, null);
        // areEqual compares with equals, so only the exact string All clears the filter, and a
        // null tag reaches the else branch and is passed on as null too.
        if (Intrinsics.areEqual(category, "All")) {
            this.fragmentHolder.fragment.getViewModel().selectCategory(null);
        } else {
            this.fragmentHolder.fragment.getViewModel().selectCategory(category);
        }

        return Unit.INSTANCE;
    }
}
