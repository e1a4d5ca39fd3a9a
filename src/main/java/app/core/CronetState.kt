package app.core

/**
 * Life of the Cronet engine as the app reports it (App pushes AppCreated at start-up); only
 * Available routes requests through Cronet.
 */
enum class CronetState {
    AppCreated,
    Available,
}
