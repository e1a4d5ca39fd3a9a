package app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.arch.protocol.BaseController

/**
 * Activity that hosts first-arch units (cab.snapp.arch.protocol): the root controller goes into the
 * view with id getContainerId once the content view is set, and back presses go to the controller
 * in that container first.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getContainerId(): Int

    /** The unit shown when the activity starts; null shows none. */
    open fun createRootController(): BaseController<*, *, *, *>? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(getContainerId()) == null) {
            createRootController()?.let {
                supportFragmentManager.beginTransaction().replace(getContainerId(), it).commitNow()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val controller = supportFragmentManager.findFragmentById(getContainerId()) as? BaseController<*, *, *, *>
        if (controller?.onBackPressed() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
