package cab.snapp.arch.protocol

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Host of a first-arch unit (a fragment in the activity's container): inflates the view, builds the
 * router, the presenter and the interactor (from getInteractorClass, no-argument constructor), wires
 * them together and forwards the lifecycle, activity results and back presses to the interactor.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseController<P : BasePresenter<*, *>, I : BaseInteractor<*, *>, R : BaseRouter<*>, B> : Fragment() {
    var interactor: I? = null
        private set
    var presenter: P? = null
        private set
    var router: R? = null
        private set

    abstract fun getLayout(): Int

    abstract fun buildRouter(): R

    abstract fun getInteractorClass(): Class<I>

    abstract fun buildPresenter(): P?

    /** True when this unit takes back presses itself: they then go to interactor.onApplicationRootBackPressed. */
    open fun handleBack(): Boolean = false

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayout(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createView(inflater, container)
        val interactor = getInteractorClass().getDeclaredConstructor().newInstance()
        val router = buildRouter()
        val presenter = buildPresenter()
        (router as BaseRouter<I>).interactor = interactor
        (interactor as BaseInteractor<R, P>).also {
            it.router = router
            it.presenter = presenter
            it.activity = requireActivity()
            it.controller = this
        }
        (presenter as BasePresenter<BaseView<P>, I>?)?.let {
            it.interactor = interactor
            it.view = view as? BaseView<P>
        }
        (view as? BaseView<P>)?.setPresenter(presenter)
        this.interactor = interactor
        this.router = router
        this.presenter = presenter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactor?.onUnitCreated()
    }

    override fun onResume() {
        super.onResume()
        interactor?.onUnitResume()
    }

    override fun onPause() {
        interactor?.onUnitPause()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        interactor?.onActivityResult(requestCode, resultCode, data)
    }

    /** Returns true when the back press was taken by this unit. */
    fun onBackPressed(): Boolean {
        if (!handleBack()) return false
        interactor?.onApplicationRootBackPressed()
        return true
    }

    override fun onDestroyView() {
        interactor?.let {
            it.onUnitDestroyed()
            it.controller = null
            it.activity = null
        }
        (presenter as BasePresenter<*, *>?)?.let { (it as BasePresenter<BaseView<P>, I>).view = null }
        super.onDestroyView()
    }
}
