/*
 * Builds dashboard child screens from injected builders, attaches them into named containers and
 * detaches them again, and also launches a few system intents and a web view. Each child is
 * tracked by the tag its router reports after building, and that tag drives the isXAttached
 * checks, the detach methods and onChildDetached. Menu-style screens also push a numeric id onto
 * navigationHistory when attached. onChildDetached removes that id when the child with the
 * matching tag goes away. Online, map lite, shift core, banning, desired destination and support
 * message are never recorded in the history.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.App;
import cab.snapp.driver.banning.models.BanningType;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DashboardRouter extends ComposeRouter<DashboardRouter, DashboardInteractor> {
    public static final int $stable = 8;

    /**
     * Each tag field holds the tag of the attached child of one kind, or null when none is
     * attached. Its attach method sets it from the built router, and the matching detach clears
     * it.
     */
    public String aboutUsTag;

    public final AboutUsBuilder aboutUsBuilder;

    public String banningTag;

    public final BanningBuilder banningBuilder;

    public String desiredDestinationButtonTag;

    public final DesiredDestinationButtonBuilder desiredDestinationButtonBuilder;

    public String desiredDestinationMainTag;

    public final RouterComponentBuilder desiredDestinationMainBuilder;

    public String financialTag;

    public final FinancialBuilder financialBuilder;

    public String incentiveTag;

    public final OfferRouterBuilder incentiveBuilder;

    public String mapLiteTag;

    public final ParentedRouterBuilder mapLiteBuilder;

    public String messagesTag;

    public final FeatureRouterBuilder messagesBuilder;

    public String onlineTag;

    public final OnlineBuilder onlineBuilder;

    public String performanceReportTag;

    public final PerformanceReportRouterBuilder performanceReportBuilder;

    public String rideHistoryTag;

    public final RideHistoryBuilder rideHistoryBuilder;

    public String settingsTag;

    public final SettingsRouterBuilder settingsBuilder;

    public String shiftCoreTag;

    public final ShiftCoreBuilder shiftCoreBuilder;

    public String supportTag;

    public final SupportHomeRouterBuilder supportBuilder;

    public String supportMessageTag;

    public final SupportMessageBuilder supportMessageBuilder;

    public String userInfoTag;

    public final UserInformationBuilder userInfoBuilder;

    /**
     * Used only by attachWebView, which takes a builder from it on each call.
     */
    public final Provider<WebViewLauncher.Builder> webViewProvider;
    /**
     * Ids pushed onto navigationHistory by the menu screens, one per screen. The performance
     * report uses the literal 0 instead of a field, so the values 0 through 8 are all taken.
     */
    public final int incentiveNavigationTag = 1;
    public final int financialNavigationTag = 2;
    public final int aboutUsNavigationTag = 3;
    public final int rideHistoryNavigationTag = 4;
    public final int messagesNavigationTag = 5;
    public final int userInfoNavigationTag = 6;
    public final int settingsNavigationTag = 7;
    public final int supportNavigationTag = 8;

    /**
     * Holds menu screen ids as they are attached. Entries leave only through onChildDetached,
     * never through the detach methods themselves.
     */
    public final LastInsertedSet<Integer> navigationHistory = new LastInsertedSet<>();

    /**
     * Every argument is null-checked before any field is assigned, so a missing dependency fails
     * at construction. profileBuilder is stored as userInfoBuilder, and the addDesiredDestination
     * builders are stored in the desiredDestination fields.
     */
    public DashboardRouter(ComponentBase<? super DashboardInteractor, ?> component, DashboardInteractor interactor, ComposableRegistry composableHolders, Provider<WebViewLauncher.Builder> webView, OnlineBuilder onlineBuilder, PerformanceReportRouterBuilder performanceReportBuilder, FinancialBuilder financialBuilder, ParentedRouterBuilder mapLiteBuilder, DesiredDestinationButtonBuilder addDesiredDestinationButtonBuilder, RouterComponentBuilder addDesiredDestinationMainBuilder, AboutUsBuilder aboutUsBuilder, RideHistoryBuilder rideHistoryBuilder, FeatureRouterBuilder messagesBuilder, UserInformationBuilder profileBuilder, SettingsRouterBuilder settingsBuilder, SupportHomeRouterBuilder supportBuilder, OfferRouterBuilder incentiveBuilder, BanningBuilder banningBuilder, SupportMessageBuilder supportMessageBuilder, ShiftCoreBuilder shiftCoreBuilder) {
        super(component, interactor, composableHolders, java.util.Collections.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(onlineBuilder, "onlineBuilder");
        Intrinsics.checkNotNullParameter(performanceReportBuilder, "performanceReportBuilder");
        Intrinsics.checkNotNullParameter(financialBuilder, "financialBuilder");
        Intrinsics.checkNotNullParameter(mapLiteBuilder, "mapLiteBuilder");
        Intrinsics.checkNotNullParameter(addDesiredDestinationButtonBuilder, "addDesiredDestinationButtonBuilder");
        Intrinsics.checkNotNullParameter(addDesiredDestinationMainBuilder, "addDesiredDestinationMainBuilder");
        Intrinsics.checkNotNullParameter(aboutUsBuilder, "aboutUsBuilder");
        Intrinsics.checkNotNullParameter(rideHistoryBuilder, "rideHistoryBuilder");
        Intrinsics.checkNotNullParameter(messagesBuilder, "messagesBuilder");
        Intrinsics.checkNotNullParameter(profileBuilder, "profileBuilder");
        Intrinsics.checkNotNullParameter(settingsBuilder, "settingsBuilder");
        Intrinsics.checkNotNullParameter(supportBuilder, "supportBuilder");
        Intrinsics.checkNotNullParameter(incentiveBuilder, "incentiveBuilder");
        Intrinsics.checkNotNullParameter(banningBuilder, "banningBuilder");
        Intrinsics.checkNotNullParameter(supportMessageBuilder, "supportMessageBuilder");
        Intrinsics.checkNotNullParameter(shiftCoreBuilder, "shiftCoreBuilder");
        this.webViewProvider = webView;
        this.onlineBuilder = onlineBuilder;
        this.performanceReportBuilder = performanceReportBuilder;
        this.financialBuilder = financialBuilder;
        this.mapLiteBuilder = mapLiteBuilder;
        this.desiredDestinationButtonBuilder = addDesiredDestinationButtonBuilder;
        this.desiredDestinationMainBuilder = addDesiredDestinationMainBuilder;
        this.aboutUsBuilder = aboutUsBuilder;
        this.rideHistoryBuilder = rideHistoryBuilder;
        this.messagesBuilder = messagesBuilder;
        this.userInfoBuilder = profileBuilder;
        this.settingsBuilder = settingsBuilder;
        this.supportBuilder = supportBuilder;
        this.incentiveBuilder = incentiveBuilder;
        this.banningBuilder = banningBuilder;
        this.supportMessageBuilder = supportMessageBuilder;
        this.shiftCoreBuilder = shiftCoreBuilder;
    }

    /**
     * Returns the live set itself, so changes made by callers affect the router's history.
     */
    public final LastInsertedSet<Integer> getNavigationHistory() {
        return this.navigationHistory;
    }

    public final int getIncentiveNavigationTag() {
        return this.incentiveNavigationTag;
    }

    public final int getFinancialNavigationTag() {
        return this.financialNavigationTag;
    }

    /**
     * Returns 0, the same literal that attachPerformanceReport pushes and onChildDetached removes,
     * so all three must change together.
     */
    public final int getPerformanceReportNavigationTag() {
        return 0;
    }

    /**
     * Opens the dialer prefilled with "tel:" plus the number as given; the DIAL action does not
     * place the call. A null number produces the text "tel:null".
     */
    public final void openDial(String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Opens the system sound settings screen through an implicit intent that has only its action
     * set.
     */
    public final void routeToSoundSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.SOUND_SETTINGS");
        startActivity(intent);
    }

    /**
     * Hands the exception and request code to the application's requestEditLocationSetting. Unlike
     * the overload below, it starts no activity itself.
     */
    public final void routeToLocationSettings(Exception exception, int requestCode) {
        App.Companion.requestEditLocationSetting(exception, requestCode);
    }

    /**
     * Opens the system location source settings screen directly.
     */
    public final void routeToLocationSettings() {
        startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    /**
     * Opens updateURL with a VIEW intent and lets the system choose which app handles the link.
     */
    public final void routeToUpdateApp(String updateURL) {
        Intrinsics.checkNotNullParameter(updateURL, "updateURL");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateURL)));
    }

    /**
     * Starts the given intent first and only then calls finishActivity, so the new screen is
     * launched before the current one closes.
     */
    public final void routeToStoreByIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivity(intent);
        finishActivity();
    }

    /**
     * Each isXAttached check asks the base router whether a child with the stored tag exists. A
     * null tag, before the first attach or after a detach, is passed to containsChild as it is.
     */
    public final boolean isOnlineAttached() {
        return containsChild(this.onlineTag);
    }

    public final boolean isPerformanceReportAttached() {
        return containsChild(this.performanceReportTag);
    }

    public final boolean isIncentiveAttached() {
        return containsChild(this.incentiveTag);
    }

    public final boolean isFinancialAttached() {
        return containsChild(this.financialTag);
    }

    public final boolean isAboutUsAttached() {
        return containsChild(this.aboutUsTag);
    }

    public final boolean isRideHistoryAttached() {
        return containsChild(this.rideHistoryTag);
    }

    public final boolean isMessagesAttached() {
        return containsChild(this.messagesTag);
    }

    public final boolean isUserInfoAttached() {
        return containsChild(this.userInfoTag);
    }

    public final boolean isSettingsAttached() {
        return containsChild(this.settingsTag);
    }

    public final boolean isSupportAttached() {
        return containsChild(this.supportTag);
    }

    public final boolean isMapLiteAttached() {
        return containsChild(this.mapLiteTag);
    }

    public final boolean isDesiredDestinationButtonAttached() {
        return containsChild(this.desiredDestinationButtonTag);
    }

    public final boolean isSupportMessageAttached() {
        return containsChild(this.supportMessageTag);
    }

    public final boolean isDesiredDestinationMainAttached() {
        return containsChild(this.desiredDestinationMainTag);
    }

    public final boolean isBanningAttached() {
        return containsChild(this.banningTag);
    }

    public final boolean isShiftCoreAttached() {
        return containsChild(this.shiftCoreTag);
    }

    /**
     * Attaches no child and leaves navigationHistory alone. It takes a builder from the provider,
     * applies the internal URL options, query parameters built from userToken and file picking,
     * then builds the launcher and opens url.
     */
    public final void attachWebView(String url, String userToken) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        this.webViewProvider.get().internalUrlOptions(InternalUrls.Companion.getInternalUrlOptions()).queryParamOptions(InternalUrls.Companion.queryParamOptions(userToken)).withFilePicker().build().open(url);
    }

    public final void attachAboutUs() {
        // Builds a new router on every call. With no attached check, a second call attaches
        // another child, and the tag field keeps only the newer tag.
        ComposeRouter<?, ?> aboutUsRouter = this.aboutUsBuilder.build();
        this.aboutUsTag = aboutUsRouter.getTag();
        // Like the other menu screens, this records its id in navigationHistory.
        attachChild(aboutUsRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.aboutUsNavigationTag));
    }

    public final void attachSupport(boolean isAnimated) {
        // The child is attached here before its tag is stored, the reverse of most screens, so
        // anything that reads supportTag during attachChild still sees the previous value.
        ComposeRouter<?, ?> supportRouter = this.supportBuilder.build();
        attachChild(supportRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.supportTag = supportRouter.getTag();
        this.navigationHistory.add(Integer.valueOf(this.supportNavigationTag));
    }

    public final void attachPerformanceReport() {
        ComposeRouter<?, ?> performanceReportRouter = this.performanceReportBuilder.build();
        this.performanceReportTag = performanceReportRouter.getTag();
        attachChild(performanceReportRouter, "ON_MAP_DASHBOARD_CONTAINER");
        // Pushes the literal 0 rather than a navigation id field; onChildDetached removes that
        // same 0.
        this.navigationHistory.add(0);
    }

    public final void attachOnline() {
        // Online goes into the in-ride container and adds no history entry. Its tag is stored only
        // after attachChild returns.
        ComposeRouter<?, ?> onlineRouter = this.onlineBuilder.build();
        attachChild(onlineRouter, "IN_RIDE_DASHBOARD_CONTAINER");
        this.onlineTag = onlineRouter.getTag();
    }

    public final void attachFinancial(boolean isAnimated) {
        ComposeRouter<?, ?> financialRouter = this.financialBuilder.build();
        // If the builder returns null, financialTag stays null, and a later detachFinancial then
        // does nothing.
        this.financialTag = financialRouter != null ? financialRouter.getTag() : null;
        attachChild(financialRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.financialNavigationTag));
    }

    public final void attachMapLite() {
        ComposeRouter<?, ?> mapLiteRouter = this.mapLiteBuilder.build();
        // Handles a null router the same way as financial. Map lite shares the menu container but
        // adds no history entry.
        this.mapLiteTag = mapLiteRouter != null ? mapLiteRouter.getTag() : null;
        attachChild(mapLiteRouter, "ON_MAP_DASHBOARD_CONTAINER");
    }

    public final void attachShiftCore() {
        // The containsChild guard makes repeated calls do nothing while the shift child is
        // present. The child goes into its own SHIFT_CONTAINER.
        if (isShiftCoreAttached()) {
            return;
        }
        ComposeRouter<?, ?> shiftCoreRouter = this.shiftCoreBuilder.build();
        this.shiftCoreTag = shiftCoreRouter.getTag();
        attachChild(shiftCoreRouter, "SHIFT_CONTAINER");
    }

    public final void detachShiftCore() {
        // Detaches only when a tag is stored and then clears it, so a second call does nothing.
        String str = this.shiftCoreTag;
        if (str != null) {
            detachChild(str);
            this.shiftCoreTag = null;
        }
    }

    public final void attachRideHistory() {
        ComposeRouter<?, ?> rideHistoryRouter = this.rideHistoryBuilder.build();
        this.rideHistoryTag = rideHistoryRouter.getTag();
        attachChild(rideHistoryRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.rideHistoryNavigationTag));
    }

    public final boolean attachIncentive(boolean isAnimated) {
        // Always returns true, whatever attachChild did.
        ComposeRouter<?, ?> incentiveRouter = this.incentiveBuilder.build();
        this.incentiveTag = incentiveRouter.getTag();
        attachChild(incentiveRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.incentiveNavigationTag));
        return true;
    }

    public final void attachMessages(boolean isAnimated) {
        ComposeRouter<?, ?> messagesRouter = this.messagesBuilder.build();
        this.messagesTag = messagesRouter.getTag();
        attachChild(messagesRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.messagesNavigationTag));
    }

    public final void attachUserInfo(boolean isAnimated) {
        ComposeRouter<?, ?> userInfoRouter = this.userInfoBuilder.build();
        this.userInfoTag = userInfoRouter != null ? userInfoRouter.getTag() : null;
        attachChild(userInfoRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.userInfoNavigationTag));
    }

    public final void attachSettings() {
        ComposeRouter<?, ?> settingsRouter = this.settingsBuilder.build();
        this.settingsTag = settingsRouter.getTag();
        attachChild(settingsRouter, "ON_MAP_DASHBOARD_CONTAINER");
        this.navigationHistory.add(Integer.valueOf(this.settingsNavigationTag));
    }

    public final void detachOnline() {
        detachChild(this.onlineTag);
        this.onlineTag = null;
    }

    public final void detachPerformanceReport() {
        String str = this.performanceReportTag;
        if (str != null) {
            detachChild(str);
        }
        this.performanceReportTag = null;
    }

    public final void detachIncentive() {
        // The field is cleared only after detachChild. If the base router calls onChildDetached
        // during detachChild, the comparison there still matches incentiveTag, and id 1 leaves
        // navigationHistory.
        String str = this.incentiveTag;
        if (str != null) {
            detachChild(str);
            this.incentiveTag = null;
        }
    }

    public final void detachFinancial() {
        String str = this.financialTag;
        if (str != null) {
            detachChild(str);
            this.financialTag = null;
        }
    }

    public final void detachAboutUs() {
        String str = this.aboutUsTag;
        if (str != null) {
            detachChild(str);
            this.aboutUsTag = null;
        }
    }

    public final void detachRideHistory() {
        String str = this.rideHistoryTag;
        if (str != null) {
            detachChild(str);
            this.rideHistoryTag = null;
        }
    }

    public final void detachMessages() {
        String str = this.messagesTag;
        if (str != null) {
            detachChild(str);
            this.messagesTag = null;
        }
    }

    public final void detachUserInfo() {
        String str = this.userInfoTag;
        if (str != null) {
            detachChild(str);
            this.userInfoTag = null;
        }
    }

    public final void detachSettings() {
        String str = this.settingsTag;
        if (str != null) {
            detachChild(str);
            this.settingsTag = null;
        }
    }

    public final void detachSupport() {
        String str = this.supportTag;
        if (str != null) {
            detachChild(str);
            this.supportTag = null;
        }
    }

    public final void detachMapLite() {
        String str = this.mapLiteTag;
        if (str != null) {
            detachChild(str);
            this.mapLiteTag = null;
        }
    }

    public final String getDesiredDestinationButtonTag() {
        return this.desiredDestinationButtonTag;
    }

    /**
     * Lets outside code overwrite the tag directly. After it is set to null, the attached check
     * tests containsChild(null) and detach does nothing.
     */
    public final void setDesiredDestinationButtonTag(String tag) {
        this.desiredDestinationButtonTag = tag;
    }

    public final void attachDesiredDestinationButton() {
        // Skips building while a child with the stored tag is still attached. If the stored tag
        // names a child that is gone, a new one is built and its tag replaces the old one.
        if (isDesiredDestinationButtonAttached()) {
            return;
        }
        ComposeRouter<?, ?> desiredDestinationRouter = this.desiredDestinationButtonBuilder.build();
        this.desiredDestinationButtonTag = desiredDestinationRouter.getTag();
        attachChild(desiredDestinationRouter, "DESIRED_DESTINATION_BUTTON_CONTAINER");
    }

    public final void detachDesiredDestinationButton() {
        String str = this.desiredDestinationButtonTag;
        if (str != null) {
            detachChild(str);
            this.desiredDestinationButtonTag = null;
        }
    }

    public final void attachSupportMessage() {
        // The guard tests only for a null or empty tag, not containsChild. Once a tag is stored,
        // later calls do nothing until detachSupportMessage clears it, even if the child went away
        // some other way.
        CharSequence charSequence = this.supportMessageTag;
        if (charSequence == null || charSequence.length() == 0) {
            ComposeRouter<?, ?> supportMessageRouter = this.supportMessageBuilder.build();
            this.supportMessageTag = supportMessageRouter.getTag();
            attachChild(supportMessageRouter, "ON_MAP_DASHBOARD_CONTAINER");
        }
    }

    public final void detachSupportMessage() {
        // Detaches and clears only when the child is actually present; otherwise supportMessageTag
        // keeps its value.
        if (containsChild(this.supportMessageTag)) {
            detachChild(this.supportMessageTag);
            this.supportMessageTag = null;
        }
    }

    public final void attachDesiredDestinationMain() {
        // Same containsChild guard as the button. The main view goes into its own container.
        if (isDesiredDestinationMainAttached()) {
            return;
        }
        ComposeRouter<?, ?> desiredDestinationRouter = this.desiredDestinationMainBuilder.build();
        this.desiredDestinationMainTag = desiredDestinationRouter.getTag();
        attachChild(desiredDestinationRouter, "DESIRED_DESTINATION_MAIN_CONTAINER");
    }

    public final void detachDesiredDestinationMain() {
        String str = this.desiredDestinationMainTag;
        if (str != null) {
            detachChild(str);
            this.desiredDestinationMainTag = null;
        }
    }

    public final void attachBanning() {
        CharSequence charSequence = this.banningTag;
        if (charSequence == null || charSequence.length() == 0) {
            // The type is set on the shared builder before each build, so this path always builds
            // the offer-banning variant, whatever the builder held before.
            this.banningBuilder.setBanningType(BanningType.BANNING_FROM_OFFER);
            ComposeRouter<?, ?> banningRouter = this.banningBuilder.build();
            this.banningTag = banningRouter.getTag();
            attachChild(banningRouter, "BANNING_DASHBOARD_CONTAINER");
        }
    }

    public final void detachBanning() {
        String str = this.banningTag;
        if (str != null) {
            detachChild(str);
            this.banningTag = null;
        }
    }

    @Override
    protected final void onChildDetached(ChildEntry<?, ?> child) {
        if (child != null) {
            String tag = child.getTag();
            // Example: detaching a child with tag t, where incentiveTag is t and
            // performanceReportTag is not, skips this branch and removes id 1 in the next.
            if (Intrinsics.areEqual(tag, this.performanceReportTag)) {
                this.navigationHistory.remove(Integer.valueOf(0));
                return;
            }
            if (Intrinsics.areEqual(tag, this.incentiveTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.incentiveNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.financialTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.financialNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.aboutUsTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.aboutUsNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.rideHistoryTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.rideHistoryNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.messagesTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.messagesNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.userInfoTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.userInfoNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.settingsTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.settingsNavigationTag));
                return;
            }
            if (Intrinsics.areEqual(tag, this.supportTag)) {
                this.navigationHistory.remove(Integer.valueOf(this.supportNavigationTag));
            }
        }
    }
}
