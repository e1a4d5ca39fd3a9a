/*
 * Suspends while feeding each phone call state change into a CallStateEmitter.
 */
package app.core

suspend fun collectPhoneCallChangesFLow(interactor: CallInteractor) {
  interactor.callAudioHandler.getPhoneCallStateChangesFLow().collect(CallStateEmitter(interactor))
}
