/*
 * Runs the petrol form submit: it checks the inputs, collects the form values into a map keyed by
 * field id, sends that map through the data provider and reports each stage through
 * interactor.state. Loading is set when collection of the check starts, and a failed check, a
 * false result and a failed upload each lead to their own error states. Success is followed by a
 * DETACH emitted on petrolActions, and both catch blocks rethrow CancellationException so
 * cancellation still reaches the caller.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.petrol.api.PetrolActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PetrolSubmitButtonClickCoroutine(private val interactor: PetrolInteractor, private val profileConfig: ProfileConfigEntity?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            interactor.checkInputs().onStart {
                interactor.state.update(StateMapper.Loading)
            }.catch {
                interactor.state.update(StateMapper.CheckInputsError(interactor))
            }.collect { result ->
                when (result) {
                    false -> interactor.state.update(StateMapper.ValidationError(interactor))
                    true -> {
                        val data = HashMap<String, String?>()
                        interactor.formData.forEach {
                            // Each field gives its id and a string: text fields as typed, dates as
                            // a standard Gregorian string or null when conversion yields nothing,
                            // dialog choices by key, and any other field type an empty string.
                            val pair = when (val formField = it) {
                                is TextFieldModel -> formField.id to formField.value
                                is DateDialogField -> formField.id to formField.value.getGregorianDate()?.getStandardDateFormat()
                                is TextDialogField -> formField.id to formField.value.key
                                else -> formField.id to ""
                            }
                            data[pair.first] = pair.second
                        }
                        // driving_type_name is added only when driving_type parses to an int that
                        // matches a configured type id; a non-numeric driving_type makes toInt
                        // throw, which skips the upstream catch and ends in UnknownError.
                        profileConfig?.types?.firstOrNull { it.id == data["driving_type"]?.toInt() }?.let {
                            data["driving_type_name"] = it.value
                        }
                        try {
                            interactor.dataProvider.updateDriverProfilePetrol(data)
                        } catch (exception: Throwable) {
                            if (exception is CancellationException) throw exception
                            // Error is always set first, a DataLayerError then also sets ApiError,
                            // and return@collect skips Success and DETACH.
                            interactor.state.update(StateMapper.Error)
                            if (exception is DataLayerError) {
                                interactor.state.update(StateMapper.ApiError(interactor))
                            }
                            return@collect
                        }

                        interactor.state.update(StateMapper.Success)
                        interactor.petrolActions.emit(PetrolActions.DETACH)
                    }
                }
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            interactor.state.update(StateMapper.UnknownError)
        }
    }
}
