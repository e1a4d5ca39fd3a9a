// Plain stand-in for me.onebone:toolbar-compose (ScrollStrategy); the real library is not served by a registry. Only the members the project calls.
package me.onebone.toolbar

enum class ScrollStrategy {
    EnterAlways,
    EnterAlwaysCollapsed,
    ExitUntilCollapsed
}
