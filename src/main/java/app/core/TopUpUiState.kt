/*
 * Holds the screen state for topping up credit as one immutable data class, so a new state can be
 * derived from an old one with copy().
 */
package app.core

/**
 * With every default, the state has zero credit, no providers, empty texts, a disabled submit
 * button without loading, tab position 0 and no error or toast.
 */
data class TopUpUiState(
    val creditAmount: Double = 0.0,
    val ipgProviders: List<IpgProvider> = emptyList(),
    val textBalyMethodAmount: String = "",
    val textSubmitButton: String = "",
    val submitButtonEnabled: Boolean = false,
    val isUssdTabEnabled: Boolean = false,
    val loadingSubmitButton: Boolean = false,
    val tabPosition: Int = 0,
    val errorBankMethodAmount: UiText? = null,
    val errorBalyMethodAmount: UiText? = null,
    val errorUSSDMethodAmount: UiText? = null,
    val toastInfo: UiText? = null,
    val toastSuccess: UiText? = null,
    val toastError: UiText? = null,
    val hideKeyboard: Boolean = false,
)
