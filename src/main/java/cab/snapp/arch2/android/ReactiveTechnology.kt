package cab.snapp.arch2.android

/**
 * Which stream the host activity uses to publish its lifecycle: an Rx relay or a coroutine flow.
 */
enum class ReactiveTechnology {
    RxJava,
    Coroutines
}
