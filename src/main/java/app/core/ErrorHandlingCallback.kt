package app.core

import com.google.gson.stream.JsonReader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ErrorHandlingCallback<T : BaseResponse>(
  private val errorReader: GsonReader,
) : Callback<T> {

  override fun onFailure(call: Call<T>, t: Throwable) {
    onFailure(BalyErrorModel(t.message), Outcome.Error(t))
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    val otherNetworkCode = response.code()
    // Any exception here, including one thrown inside onSuccess, a missing error body or a failed
    // cast, ends in onFailure as Outcome.Error.
    try {
      if (response.isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        onSuccess(response.body() as T)
      } else {
        val errorResponse =
          errorReader.read(
            JsonReader(response.errorBody()!!.charStream()), BalyErrorModel::class.java
          )
        val errorModel = errorResponse.responseModel as BalyErrorModel
        // The model's status prefers the API status from the body; Outcome.Status always gets
        // the HTTP code.
        val networkCode = errorModel.status.takeIf { it != 0 } ?: otherNetworkCode
        errorModel.status = networkCode
        onFailure(errorModel, Outcome.Status(otherNetworkCode))
      }
    } catch (e: Exception) {
      onFailure(BalyErrorModel(e.message), Outcome.Error(e))
    }
  }

  abstract fun onSuccess(response: T)

  abstract fun onFailure(error: BalyErrorModel, outcome: Outcome)
}
