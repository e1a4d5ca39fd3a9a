/*
 * Loads IPG providers, clears the loading state, and shows them on success.
 */
package app.core

internal suspend fun TopUpPresenter.requestIpgProviders() = runCatching {
        dataProvider.requestIpgProviders()
        }.apply {
        setLoading(false)
        onSuccess { showIpgProviders(it.ipgProviders) }
      }
