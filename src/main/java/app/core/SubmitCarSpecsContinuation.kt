/*
 * Forwards a string map, with this interactor's provider and actions, to requestSubmitInput.
 */
package app.core

suspend fun EditCarSpecsInteractor.submitCarSpecs(input: Map<String, String>) {
    requestSubmitInput(input, dataProvider, editCarSpecsActions)
}
