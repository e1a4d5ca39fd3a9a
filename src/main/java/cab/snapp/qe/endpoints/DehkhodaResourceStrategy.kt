package cab.snapp.qe.endpoints

/**
 * Where the QE (endpoints) dialog lets Dehkhoda resources come from: the default, local files
 * only, or the remote source only.
 */
enum class DehkhodaResourceStrategy {
    Default,
    LocalOnly,
    RemoteOnly,
}
