/*
 * Drives the edit-document screen by connecting three event streams to collector objects once it
 * is attached, and by turning user and deep-link input into state updates or outgoing actions.
 * onAttach starts one child coroutine per stream inside interactorScope, and each collector gets
 * this interactor so it can call back into it. A completion status is mapped onto one of two
 * verification use cases in the shared state store. No instance state is saved.
 */
package app.core

import android.os.Bundle

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions
import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions

import javax.inject.Inject

import kotlinx.coroutines.launch

class EditDocumentInfoInteractor :
    BaseLoggingInteractor<EditDocumentInfoInteractor, EditDocumentInfoRouter, EditDocumentInfoInteractor.EditDocumentInfoView, EditDocumentInfoDataProvider>() {

    @Inject
    lateinit var state: StateStore<EditDocumentInfoUiState, EditDocumentAction>

    @Inject
    lateinit var editDocumentInfoActions: SharedEventFlow<EditDocumentInfoActions>

    @Inject
    lateinit var documentUploaderActions: SharedEventFlow<DocumentUploaderActions>

    /**
     * Set only by the documents deep link; nothing in this class resets it to false.
     */
    var isDocumentUploaderAttached = false

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        interactorScope.launch {
            // Each collect suspends until its flow ends, so separate launches are needed; run in
            // sequence, the first stream would block the later ones.
            launch {
                state.collectEvents(DocumentEventCollector(this@EditDocumentInfoInteractor))
            }
            launch {
                dataProvider.editDocumentInfoStatus.collect(
                    EditDocumentInfoStatusCollector(this@EditDocumentInfoInteractor)
                )
            }
            launch {
                documentUploaderActions.collect(
                    DocumentUploaderActionsCollector(this@EditDocumentInfoInteractor)
                )
            }
        }
    }

    suspend fun onBackButtonClicks() {
        editDocumentInfoActions.emit(EditDocumentInfoActions.NAVIGATE_BACK)
    }

    /**
     * Suspends for as long as the status flow keeps emitting, because collect returns only when
     * that flow completes.
     */
    suspend fun onCompleteDocumentClicks() {
        dataProvider.editDocumentInfoStatus.collect(EditDocumentInfoCollector2(this))
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        // Only a third path segment equal to "documents" does anything; any other value, or a null
        // segment, is ignored.
        when (deepLink.path3?.value) {
            "documents" -> {
                router.attachDocumentUploader(false)
                isDocumentUploaderAttached = true
            }
        }
    }

    internal fun onSetCompleteDocumentStatus(status: EditProfileInfoStatusEnum) {
        // PENDING maps to the need-verification use case, and every other status takes the other
        // branch.
        if (status == EditProfileInfoStatusEnum.PENDING) {
            state.update(DocumentNeedVerificationUsCase())
        } else {
            state.update(DocumentNotNeedVerificationUsCase())
        }
    }

    override fun getSavedInstanceTag(): String = "EditDocumentInfo_TAG"

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    interface EditDocumentInfoView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
