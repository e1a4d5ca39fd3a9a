/*
 * Serves the Android account manager for the app's account type. addAccount, updateCredentials and
 * a getAuthToken with no cached token all answer with the same bundle from signInIntent. A cached
 * token is answered together with the account's name and type. hasFeatures answers false for any
 * features, confirmCredentials returns null, editProperties throws, and getAuthTokenLabel returns
 * the token type itself.
 */
package app.core;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's account authenticator: adding an account (or a missing token) opens the sign-in
 * activity; a stored token is returned as it is. Tokens are written by AuthClient.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * If AuthenticatorConfig.activityClass is null the bundle comes back empty, with no intent and
     * no result key.
     */
    private Bundle signInIntent(AccountAuthenticatorResponse response) {
        Bundle bundle = new Bundle();
        if (AuthenticatorConfig.activityClass != null) {
            Intent intent = new Intent(context, AuthenticatorConfig.activityClass);
            // The response rides in the intent so the sign-in activity can send its result back to
            // the waiting account manager call.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return signInIntent(response);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        // Reads only the token already stored for this account and type; null sends the caller to
        // sign-in instead.
        String token = AccountManager.get(context).peekAuthToken(account, authTokenType);
        if (token == null) {
            return signInIntent(response);
        }
        Bundle result = new Bundle();
        // These three keys form the result the account manager expects for a token request.
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return signInIntent(response);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // False whatever the features array holds, since it is never read.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
