package app.core

import cab.snapp.driver.App

/**
 * Small shared callbacks chosen by [id]: 0 gives the provider of the Huawei app id (read by
 * HmsTokenProvider when the push token is fetched); every other id is an empty UI callback
 * (previews and not yet wired clicks).
 */
class CallbackAction(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> object : Provider2<String> {
            override fun provide(): String = App.getInstance()!!.huaweiAppId()
        }
        else -> Unit
    }
}
