package app.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * The driver's account in the Android AccountManager: one account per signed-in phone number,
 * holding the access token (as the account's auth token) and the refresh token and expiry (as
 * user data). A process-wide instance is set by initDefault.
 */
public final class AuthClient {

    public static final String TOKEN_TYPE = "access_token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_EXPIRED_AT = "expired_at";

    private static AuthClient instance;

    public final Context context;
    public final AccountManager accountManager;
    public final String accountType;
    /** The activity that asks the user to sign in (started by the authenticator and AccountManagerResultHandler). */
    public Class<?> activityClass;
    /** The activity to start from, when one is shown. */
    public Activity activity;

    /** Receives the token read asynchronously; null when there is none. */
    public interface OnTokenReceiveListener {
        void onTokenReceived(String token);
    }

    AuthClient(Context context, Class<?> activityClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.accountManager = AccountManager.get(this.context);
        this.accountType = this.context.getString(cab.snapp.driver.R.string.snp_account_type);
        this.activityClass = activityClass;
    }

    public static AuthClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AuthClient is not initialised: call initDefault first");
        }
        return instance;
    }

    public static void initDefault(AuthClient authClient) {
        instance = authClient;
    }

    public static void release() {
        instance = null;
    }

    public Account getAccount() {
        Account[] accounts = accountManager.getAccountsByType(accountType);
        return accounts.length == 0 ? null : accounts[0];
    }

    /**
     * Adds the account for the phone number (replacing any other account of this type) and
     * stores the tokens. False when the account could not be added.
     */
    public boolean createAccount(String phoneNumber, String authToken, String refreshToken, String expiredAt) {
        Account existing = getAccount();
        if (existing != null && !existing.name.equals(phoneNumber)) {
            removeAccount();
            existing = null;
        }
        Account account = existing != null ? existing : new Account(phoneNumber, accountType);
        if (existing == null && !accountManager.addAccountExplicitly(account, null, null)) {
            return false;
        }
        accountManager.setUserData(account, KEY_REFRESH_TOKEN, refreshToken);
        accountManager.setUserData(account, KEY_EXPIRED_AT, expiredAt);
        accountManager.setAuthToken(account, TOKEN_TYPE, authToken);
        return true;
    }

    /** The stored access token, or null when there is no account or no token. */
    public String getAuthToken() {
        Account account = getAccount();
        return account == null ? null : accountManager.peekAuthToken(account, TOKEN_TYPE);
    }

    /** Reads the token through the AccountManager and passes it to the listener on the main thread. */
    public void getAuthToken(OnTokenReceiveListener listener) {
        Account account = getAccount();
        if (account == null) {
            listener.onTokenReceived(null);
            return;
        }
        accountManager.getAuthToken(account, TOKEN_TYPE, null, false, future -> {
            String token = null;
            try {
                Bundle result = future.getResult();
                token = result.getString(AccountManager.KEY_AUTHTOKEN);
            } catch (Exception ignored) {
                // A failed or cancelled request reports no token.
            }
            listener.onTokenReceived(token);
        }, null);
    }

    public String getRefreshToken() {
        Account account = getAccount();
        return account == null ? null : accountManager.getUserData(account, KEY_REFRESH_TOKEN);
    }

    /**
     * Drops the stored access token from the AccountManager cache and stores the given one in its
     * place (AuthTokenManager passes the newly refreshed token).
     */
    public void invalidateAuthToken(String token) {
        Account account = getAccount();
        if (account == null) {
            return;
        }
        String current = accountManager.peekAuthToken(account, TOKEN_TYPE);
        if (current != null && !current.equals(token)) {
            accountManager.invalidateAuthToken(accountType, current);
        }
        accountManager.setAuthToken(account, TOKEN_TYPE, token);
    }

    public boolean isUserAuthorized() {
        return getAccount() != null;
    }

    public void removeAccount() {
        Account account = getAccount();
        if (account == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            accountManager.removeAccountExplicitly(account);
        } else {
            accountManager.removeAccount(account, null, null);
        }
    }

    public void setExpiredAt(String expiredAt) {
        Account account = getAccount();
        if (account != null) {
            accountManager.setUserData(account, KEY_EXPIRED_AT, expiredAt);
        }
    }

    public void setRefreshToken(String refreshToken) {
        Account account = getAccount();
        if (account != null) {
            accountManager.setUserData(account, KEY_REFRESH_TOKEN, refreshToken);
        }
    }

    public static final class Builder {
        private Context context;
        private Class<?> activityClass;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAuthenticatorActivity(Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        /** Also tells the bound authenticator service which activity and authenticator to use. */
        public AuthClient build() {
            if (context == null) {
                throw new IllegalStateException("AuthClient.Builder needs a context");
            }
            AuthenticatorConfig.activityClass = activityClass;
            if (AuthenticatorConfig.authenticatorClass == null) {
                AuthenticatorConfig.authenticatorClass = AccountAuthenticator.class;
            }
            return new AuthClient(context, activityClass);
        }
    }
}
