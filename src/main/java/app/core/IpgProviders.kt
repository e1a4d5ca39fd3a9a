package app.core

/**
 * Response model holding the list of IPG (internet payment gateway) providers.
 */
data class IpgProviders(

        /**
         * List of all payment providers for ipg services.
         */
        @JsonKey("ipg_providers")
        val ipgProviders: List<IpgProvider> = emptyList()

) : BaseResponse()
