package cab.snapp.arch2.android.navigation.compose

/**
 * Direction from which a composable container slides in (and back out).
 */
enum class AnimateType {
    SlideInFromBottom,
    SlideInFromTop
}
