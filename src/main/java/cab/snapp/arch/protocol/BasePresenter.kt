package cab.snapp.arch.protocol

/** Presenter of a first-arch unit: sits between the interactor and the view, both set by the controller. */
abstract class BasePresenter<V, I> {
    var view: V? = null
    var interactor: I? = null
}
