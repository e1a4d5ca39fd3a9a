/*
 * Provides tokens by running a registration step on its own thread pool and passing the result
 * through three success-only stages. The constructor builds its collaborators from the given host
 * (sender id, registration store, token client), plus a cached thread pool and an empty token
 * cache. getToken chains work over them: if any stage fails, later stages are skipped and the
 * returned Task fails.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FcmTokenProvider implements TokenProvider {
	public final String senderId;

	public final RegistrationStore registrationStore;

	public final TokenClient tokenClient;

	public final ExecutorService executor;

	public final TokenCache tokenCache;

	public FcmTokenProvider(@NonNull BackgroundStateHost appCheckFactory) {
		String gcmSenderId = appCheckFactory.getOptions().getGcmSenderId();

		RegistrationStore registrationStore1 =
				RegistrationStoreFactory.create(appCheckFactory.getApplicationContext());

		TokenClient tokenClient1 =
				new TokenClient(appCheckFactory);

		// A cached pool creates threads on demand and reuses idle ones, so concurrent getToken
		// calls do not queue behind each other.
		ExecutorService executorService1 =
				Executors.newCachedThreadPool();

		TokenCache tokenCache1 = new TokenCache();


		senderId = gcmSenderId;
		registrationStore = registrationStore1;
		tokenClient = tokenClient1;
		executor = executorService1;
		tokenCache = tokenCache1;
	}

	@NonNull
	@Override
	public Task<AppCheckTokenResult> getToken() {


		EmptyJsonProvider jsonProvider = new EmptyJsonProvider();

		io.sentry.android.core.C registerCallable =
				new io.sentry.android.core.C(
						5,
						this,
						jsonProvider
				);

		// The two TokenSuccessHandler stages run with mode 1 first, then mode 0, each only after
		// the previous Task succeeds.
		return Tasks.call(executor, registerCallable)
				.onSuccessTask(new TokenSuccessHandler(this, 1))
				.onSuccessTask(new TokenSuccessHandler(this, 0))
				.onSuccessTask(new MultiFunction(5));
	}
}
