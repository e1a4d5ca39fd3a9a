package cab.snapp.driver.units.root.ui

import android.accounts.AccountAuthenticatorActivity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.core.BalyAccountManager
import cab.snapp.driver.MainActivity

/**
 * If the user is not authorized, [MainActivity] is started
 * to add an account.
 * If the user is authorized, this activity will close itself.
 */
class AuthenticatorActivity : AccountAuthenticatorActivity() {


    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An authorized user gets no result set here, so the account request ends without adding
        // anything.
        if (BalyAccountManager.INSTANCE.isUserAuthorized) {
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("SNAPP_ADD_ACCOUNT_FROM_SETTINGS", true)
            // CLEAR_TOP removes activities above an existing MainActivity in the task instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            // Both branches finish, so this activity never stays on screen.
            finish()
        }
    }


}
