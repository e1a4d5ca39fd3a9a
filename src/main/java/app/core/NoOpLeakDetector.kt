package app.core

/**
 * Leak detector of release builds: watches nothing and never catches leaks, so BaseApplication
 * disables it at start.
 */
object NoOpLeakDetector : LeakDetector {
    override fun watch(obj: Any?, description: String?) = Unit

    override fun isWatcherEnabled(): Boolean = false

    override fun enable() = Unit

    override fun disable() = Unit

    override fun catchingLeaks(): Boolean = false
}

/**
 * Installs the leak watcher of debug builds. Release builds ship without LeakCanary, so this
 * only registers the no-op detector.
 */
object LeakCanaryInstaller {
    @JvmStatic
    fun install() {
        MemoryLeakApiHolder.set(NoOpLeakDetector)
    }
}
