/*
 * Sends user identity and profile properties to Firebase Analytics, and starts the push service
 * once before the first user is set. configure is retried on each setUser until initialize returns
 * true. clearUser resets the ID and all four properties to null.
 */
package app.core;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseReportConfig implements EventTracker<FirebaseAnalyticsUser> {
	public final FirebaseAnalytics firebaseAnalytics;
	public final PushTokenProvider pushService;
	public volatile boolean configured;

	public FirebaseReportConfig(FirebaseAnalytics firebaseAnalytics, PushTokenProvider pushService) {
		Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
		Intrinsics.checkNotNullParameter(pushService, "pushService");
		this.firebaseAnalytics = firebaseAnalytics;
		this.pushService = pushService;
	}

	@Override
	public void configure() {
		// A false result or a caught failure leaves configured false, so the next call tries
		// initialize again.
		if (!this.configured) {
			try {
				boolean addSuccess = this.pushService.initialize();
				this.configured = addSuccess;
			} catch (Throwable error) {
				// In debug builds the failure is rethrown so it shows at once. Otherwise it is
				// logged and setup is tried again later.
				if (BundleUtilsKt.isDebugMode()) {
					throw error;
				} else {
					Log.w("FirebaseUserTracker2", "Push service initialization failed", error);
					this.configured = false;
				}
			}
		}
	}

	@Override
	public void setUser(FirebaseAnalyticsUser user) {
		Intrinsics.checkNotNullParameter(user, "user");
		this.configure();
		this.firebaseAnalytics.setUserId(user.getUserId());
		// Null or empty phone, name and email are skipped, so any earlier value for that property
		// stays set.
		if (user.getPhoneNumber() != null && user.getPhoneNumber().length() != 0) {
			this.firebaseAnalytics.setUserProperty("PhoneNumber", user.getPhoneNumber());
		}

		if (user.getFullName() != null && user.getFullName().length() != 0) {
			this.firebaseAnalytics.setUserProperty("Name", user.getFullName());
		}

		if (user.getEmail() != null && user.getEmail().length() != 0) {
			this.firebaseAnalytics.setUserProperty("Email", user.getEmail());
		}

		if (user.getBirthDate() != null) {
			this.firebaseAnalytics.setUserProperty("BirthDate", user.getBirthDate().mapToStringFormat());
		}
	}

	@Override
	public void clearUser() {
		this.firebaseAnalytics.setUserId(null);
		this.firebaseAnalytics.setUserProperty("PhoneNumber", null);
		this.firebaseAnalytics.setUserProperty("Name", null);
		this.firebaseAnalytics.setUserProperty("Email", null);
		this.firebaseAnalytics.setUserProperty("BirthDate", null);
	}
}
