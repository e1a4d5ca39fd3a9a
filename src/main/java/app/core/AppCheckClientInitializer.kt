package app.core

import android.content.Context

/** Prepares the vendor attestation client [T] an AppCheckClient works with. */
interface AppCheckClientInitializer<T> {
    suspend fun initialize(context: Context): T
}
