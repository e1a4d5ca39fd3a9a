package cab.snapp.driver.auth.units.otp.whatsapp.enums

/**
 * Represents the types of WhatsApp clients with associated package names.
 */
enum class WAClientType(val packageName: String) {
    /**
     * WhatsApp Consumer client.
     */
    CONSUMER(packageName = "com.whatsapp"),

    /**
     * WhatsApp Business client.
     */
    BUSINESS(packageName = "com.whatsapp.w4b");

    /**
     * Order follows declaration, CONSUMER first. A new constant adds its package to this list.
     */
    companion object {

        /**
         * Retrieves all package names associated with different WhatsApp clients.
         *
         * @return List of package names.
         */
        fun getPackageNames() = values().map { it.packageName }
    }
}
