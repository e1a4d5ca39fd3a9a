package cab.snapp.arch.protocol

import androidx.viewbinding.ViewBinding

/** A BaseView whose children are reached through a view binding, bound after inflation and unbound when the view goes. */
interface BaseViewWithBinding<P, B : ViewBinding> : BaseView<P> {
    fun bind(binding: B?)

    fun unBind()
}
