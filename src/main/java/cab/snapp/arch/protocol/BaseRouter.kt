package cab.snapp.arch.protocol

/** Router of a first-arch unit: starts screens and intents on behalf of its interactor. */
abstract class BaseRouter<I> {
    var interactor: I? = null
}
