package cab.snapp.arch.protocol

/** View side of a unit of the first arch (controller / interactor / presenter / router): it is given its presenter. */
interface BaseView<P> {
    fun setPresenter(presenter: P?)
}
