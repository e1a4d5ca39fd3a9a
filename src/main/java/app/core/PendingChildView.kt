package app.core

/**
 * A child whose view is to be added once it is built: data is the child's tag, childRouterBuilder
 * builds it and id is the container (under the navigator's root) its view goes into.
 */
class PendingChildView(
    val data: String,
    val childRouterBuilder: BaseChildBuilder<*>,
    val id: Int,
)
