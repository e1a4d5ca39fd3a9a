/*
 * Casts the interactor's dataProvider to EditDocumentInfoViewModel and feeds every
 * editDocumentInfo value back into the interactor through an EditDocumentInfoEmitter.
 */
package app.core

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor

class EditDocumentInfoCollector(
    private val interactor: DocumentUploaderInteractor
) {

    /**
     * Suspends for as long as the flow keeps emitting, and throws ClassCastException if
     * dataProvider is another type.
     */
    suspend fun collect() {
        (interactor.dataProvider as EditDocumentInfoViewModel).editDocumentInfo.collect(
            EditDocumentInfoEmitter(
                interactor = interactor
            )
        )
    }
}
