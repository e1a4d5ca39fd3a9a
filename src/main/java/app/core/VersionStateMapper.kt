/*
 * Acts as a one-argument function that copies a UI state and fills it from the fields fixed at
 * construction.
 */
package app.core

// type 0 sets the chat pop-up message, any other type sets the version text.
class VersionStateMapper private constructor(
    @JvmField val type: Int,
    @JvmField val message: String,
    @JvmField val positionMessageItemSelection: Int,
) : Function1<Any?, Any?> {
    /**
     * With these defaults the result's versionText is "6.0.3 (230600030)" and isUpdateAvailable is
     * false.
     */
    constructor() : this(1, "6.0.3", 230600030)

    constructor(message: String, positionMessageItemSelection: Int) : this(0, message, positionMessageItemSelection)

    /**
     * The input is cast without a check, so a null or a state of the other kind throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when (type) {
        0 -> (it as ChatPopUpUiState).copy(
            message = message,
            isMessageVisible = true,
            positionMessageItemSelection = positionMessageItemSelection,
        )
        else -> (it as AppInfoUiState).copy(
            versionText = "$message ($positionMessageItemSelection)",
            isUpdateAvailable = false,
        )
    }
}
