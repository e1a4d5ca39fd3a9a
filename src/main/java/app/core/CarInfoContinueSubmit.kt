/*
 * On submit, hands the stored car info field list to the interactor's data provider.
 */
package app.core

class CarInfoContinueSubmit(
    private val interactor: CarInfoInteractor,
    private val carInfoList: ArrayList<InputFieldState>,
) {

    suspend fun submit() {
        interactor.dataProvider.addSignupCarInfo(carInfoList)
    }
}
