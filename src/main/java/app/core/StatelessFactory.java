/*
 * Singleton TokenProviderFactory. Each create call returns a new FcmTokenProvider for the given
 * background state host, and the factory itself keeps no state.
 */
package app.core;

import androidx.annotation.NonNull;

public final class StatelessFactory implements TokenProviderFactory {
	public static final StatelessFactory INSTANCE = new StatelessFactory();

	@NonNull
	public static StatelessFactory getInstance() {
		return INSTANCE;
	}

	@NonNull
	@Override
	public TokenProvider create(@NonNull BackgroundStateHost backgroundStateHost) {
		return new FcmTokenProvider(backgroundStateHost);
	}
}
