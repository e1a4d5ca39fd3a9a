package cab.snapp.arch.protocol

import android.app.Activity
import android.content.Intent

/**
 * Logic of a first-arch unit. The controller that hosts the unit sets router, presenter, activity and
 * itself before onUnitCreated, and clears them after onUnitDestroyed.
 */
abstract class BaseInteractor<R : BaseRouter<*>, P : BasePresenter<*, *>> {
    var router: R? = null
    var presenter: P? = null
    var activity: Activity? = null
    var controller: BaseController<*, *, *, *>? = null

    open fun onUnitCreated() {}

    open fun onUnitResume() {}

    open fun onUnitPause() {}

    open fun onUnitDestroyed() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}

    /** A back press that reached this unit because its controller handles back (see BaseController.handleBack). */
    open fun onApplicationRootBackPressed() {}
}
