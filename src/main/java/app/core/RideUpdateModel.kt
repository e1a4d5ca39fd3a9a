package app.core

/**
 * Marks what the in-ride unit receives as a ride update (car ride or box offer).
 */
interface RideUpdateModel
