package app.core

/** The kind of document form the uploader shows; PIK uploads each captured image on its upload click. */
enum class ProfileDocumentType {
    PIK,
}
