package app.core

import com.google.gson.annotations.SerializedName

/**
 * Response model holding the list of IPG (internet payment gateway) providers.
 */
data class IpgProviders(

        /**
         * List of all payment providers for ipg services.
         */
        @SerializedName("ipg_providers")
        val ipgProviders: List<IpgProvider> = emptyList()

) : BaseResponse()
