package cab.snapp.driver.profile.units.documentuploader.arc

/** The four document images the uploader asks for (sent as card_front, card_back, driving_licence, insurance_card). */
enum class ImageType {
    Front,
    Back,
    Licence,
    Insurance;

    companion object {
        // Names the uploader screen uses for the same images.
        @JvmField val VEHICLE_FRONT = Front
        @JvmField val VEHICLE_BACK = Back
        @JvmField val DRIVING_LICENCE = Licence
        @JvmField val INSURANCE_CARD = Insurance
    }
}
