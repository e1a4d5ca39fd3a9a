package app.core

/**
 * Marks what travels on the event manager's action stream (connection state changes, failures,
 * topic messages), as opposed to events received from the server.
 */
interface EventManagerAction
