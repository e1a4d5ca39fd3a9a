/*
 * Pairs createView with onDestroyView: the binding root is bound and remembered on creation, then
 * unbound and forgotten before the base teardown runs.
 */
package cab.snapp.arch.protocol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A BaseController whose view is inflated through a view binding; a BaseViewWithBinding root gets the binding. */
@Suppress("UNCHECKED_CAST")
abstract class BaseControllerWithBinding<P : BasePresenter<*, *>, I : BaseInteractor<*, *>, R : BaseRouter<*>, B : ViewBinding> :
    BaseController<P, I, R, B>() {
    private var boundView: BaseViewWithBinding<P, B>? = null

    abstract fun getBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = getBinding(inflater, container)
        // A root that does not implement BaseViewWithBinding leaves boundView null, so
        // onDestroyView skips unBind.
        boundView = (binding.root as? BaseViewWithBinding<P, B>)?.also { it.bind(binding as B) }
        return binding.root
    }

    override fun onDestroyView() {
        boundView?.unBind()
        boundView = null
        super.onDestroyView()
    }
}
