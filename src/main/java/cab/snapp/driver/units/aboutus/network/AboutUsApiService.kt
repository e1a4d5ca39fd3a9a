/*
 * Declares a GET for the about endpoint, whose body comes back untyped.
 */
package cab.snapp.driver.units.aboutus.network

import app.core.RideHistoryApiTag
import retrofit2.http.GET

@RideHistoryApiTag
interface AboutUsApiService {
    @GET(value = "about") suspend fun getAbout(): Any
}
