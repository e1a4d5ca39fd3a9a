/*
 * Keeps at most one document-uploader child under this compose router. attachDocumentUploader
 * builds and attaches an uploader only when the recorded tag does not match a current child.
 * detachDocumentUploader removes that child and then clears the recorded tag.
 */
package app.core

class EditDocumentInfoRouter(
    component: ComponentBase<in EditDocumentInfoInteractor, *>,
    interactor: EditDocumentInfoInteractor,
    private val documentUploaderBuilder: DocumentUploaderBuilder,
    composableHolders: ComposableRegistry
) : ComposeRouter<EditDocumentInfoRouter, EditDocumentInfoInteractor>(component, interactor, composableHolders) {

    /**
     * This is the tag reported by the uploader router itself. It is null while no uploader is
     * recorded, and both methods check it with containsChild.
     */
    private var uploaderTag: String? = null

    fun attachDocumentUploader(clearBackStack: Boolean = true) {
        if (!containsChild(uploaderTag)) {
            val documentUploaderRouter = documentUploaderBuilder.build()
            attachChild(documentUploaderRouter, EDIT_DOCUMENT_UPLOADER_TAG)
            uploaderTag = documentUploaderRouter.tag
            // attachChild already binds the uploader's view into its container (the base router has no replaceChild).
        }
    }

    fun detachDocumentUploader() {
        // The tag is cleared even when no matching child was found, so the next attach starts with
        // no recorded uploader.
        if (containsChild(uploaderTag)) uploaderTag?.let { detachChild(it) }
        uploaderTag = null
    }

    companion object {
        private const val EDIT_DOCUMENT_UPLOADER_TAG = "EditDocumentUploader"
    }
}
