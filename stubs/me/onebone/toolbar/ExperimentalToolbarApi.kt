// Plain stand-in for me.onebone:toolbar-compose (ExperimentalToolbarApi opt-in marker); not served by a registry.
package me.onebone.toolbar

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalToolbarApi
