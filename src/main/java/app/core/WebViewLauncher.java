/*
 * Collects web view settings in a Serializable Builder and launches WebViewActivity with them.
 * build() wraps the builder in a launcher, and open(url) puts the builder and the url into an
 * Intent as extras and starts it from the builder's context. Options never set stay null and flags
 * stay false.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import cab.snapp.webview.WebViewActivity;

import java.io.Serializable;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLauncher {

    public final Builder builder;

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    public WebViewLauncher(Builder builder, DefaultConstructorMarker marker) {
        this.builder = builder;
    }

    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The activity is resolved from the builder's context, which is null on any builder
        // rebuilt by deserialization.
        Intent intent = new Intent(builder.getContext(), WebViewActivity.class);

        // Serializing the builder also serializes every option object it holds, so each one set
        // must itself be serializable or writing the extra fails.
        intent.putExtra(SNAPP_WEB_VIEW_BUILDER, builder);
        intent.putExtra(SNAPP_WEB_VIEW_URL, url);

        builder.getContext().startActivity(intent);
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The receiving activity must read the extras with these exact strings; changing either breaks
     * that lookup.
     */
    public static final String SNAPP_WEB_VIEW_BUILDER = "snapp_web_view_builder";
    public static final String SNAPP_WEB_VIEW_URL = "snapp_web_vieW_url";

    public static final class Builder implements Serializable {

        /**
         * Transient, so it is not written with the builder; a deserialized copy has a null
         * context.
         */
        private final transient Context context;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public Locale locale;

        public final Locale getLocale$webview_release() {
            return this.locale;
        }

        /**
         * Each option setter rejects null, replaces any earlier value and returns this for
         * chaining.
         */
        public final Builder locale(Locale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");

            this.locale = locale;
            return this;
        }
        public QueryParams queryParamOptions;

        public final QueryParams getQueryParamOptions$webview_release() {
            return this.queryParamOptions;
        }

        public final Builder queryParamOptions(QueryParams queryParamOptions) {
            Intrinsics.checkNotNullParameter(queryParamOptions, "queryParamOptions");
            this.queryParamOptions = queryParamOptions;
            return this;
        }

        public DeepLinkConfig internalUrlOptions;

        public final DeepLinkConfig getInternalUrlOptions$webview_release() {
            return this.internalUrlOptions;
        }

        public final Builder internalUrlOptions(DeepLinkConfig deepLinkOptions) {
            Intrinsics.checkNotNullParameter(deepLinkOptions, "internalUrlOptions");
            this.internalUrlOptions = deepLinkOptions;
            return this;
        }

        public JsBridgeOptions jsBridgeOptions;

        public final JsBridgeOptions getJsBridgeOptions$webview_release() {
            return this.jsBridgeOptions;
        }

        public final Builder jsBridgeOptions(JsBridgeOptions jsBridgeOptions) {
            Intrinsics.checkNotNullParameter(jsBridgeOptions, "jsBridgeOptions");
            this.jsBridgeOptions = jsBridgeOptions;
            return this;
        }

        public ToolbarOptions toolbarOptions;

        public final ToolbarOptions getToolbarOptions$webview_release() {
            return this.toolbarOptions;
        }

        public final Builder toolbarOptions(ToolbarOptions toolbarOptions) {
            Intrinsics.checkNotNullParameter(toolbarOptions, "toolbarOptions");
            this.toolbarOptions = toolbarOptions;
            return this;
        }

        public JsFunction jsFunctionOptions;

        public final JsFunction getJsFunctionOptions$webview_release() {
            return this.jsFunctionOptions;
        }

        public final Builder jsFunctionOptions(JsFunction jsFunctionOptions) {
            Intrinsics.checkNotNullParameter(jsFunctionOptions, "jsFunctionOptions");
            this.jsFunctionOptions = jsFunctionOptions;
            return this;
        }

        public boolean allowGeolocationPermission;

        public final boolean getAllowGeolocationPermission$webview_release() {
            return this.allowGeolocationPermission;
        }

        /**
         * The boolean options can only be switched on; nothing here turns them back off.
         */
        public final Builder allowGeolocationPermission() {

            this.allowGeolocationPermission = true;
            return this;
        }

        public boolean withFilePicker;

        public final boolean getWithFilePicker$webview_release() {

            return this.withFilePicker;
        }

        public final Builder withFilePicker() {

            this.withFilePicker = true;
            return this;
        }

        public boolean allowWebContentDebugging;

        public final boolean getAllowWebContentDebugging$webview_release() {
            return this.allowWebContentDebugging;
        }

        public final Builder allowWebContentDebugging() {

            this.allowWebContentDebugging = true;
            return this;
        }

        /**
         * Hands the builder itself, not a copy, to the launcher, so setter calls made after build
         * still affect open.
         */
        public final WebViewLauncher build() {

            return new WebViewLauncher(this, null);
        }
    }

    /**
     * Holds no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
