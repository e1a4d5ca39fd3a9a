/*
 * Builds a TicketRepository over two proxy services. The config manager's getProducer gives a
 * stream that never emits. The ticket API's sendTicket records each request, or throws the failure
 * the test has set. Each test calls sendTicket through runBlocking, with Dispatchers.Main swapped
 * for Unconfined, and checks what reached the API or what the caller got.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportTicketRequest
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.network.models.DataLayerError
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * A support ticket's submission (support ticket jobs): a ticket about a ride carries the ride's
 * human-readable id, one about a transaction the transaction's reference, any other none.
 */
class TicketSubmitTest {
    /**
     * The requests the fake sendTicket received, in call order.
     */
    private val sent = mutableListOf<SupportTicketRequest>()
    /**
     * When set, the fake sendTicket throws this instead of recording the request.
     */
    private var failWith: Throwable? = null

    /**
     * Makes a proxy of interface T that hands every call to [answer] with the method's name and
     * arguments. A call with no arguments gets an empty array instead of null.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    /**
     * Any other method called on either proxy fails with its name, so an unexpected dependency
     * shows up in the failure message.
     */
    private val repository = TicketRepository(
        service<ConfigManagerApi> { name, _ -> if (name == "getProducer") Observable.never<Any>() else error("$name is not used here") },
        service<BalyNetworkTicketApiService> { name, args ->
            check(name == "sendTicket") { "$name is not used here" }
            failWith?.let { throw it }
            sent += args[0] as SupportTicketRequest
            CreateTicketResponse()
        },
    )

    /**
     * Main is swapped before each test and reset after it, so code that uses Dispatchers.Main runs
     * at once on the calling thread.
     */
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.Unconfined)
    @After fun resetMainDispatcher() = Dispatchers.resetMain()

    private fun submit(subcategory: SupportSubcategory?) = runBlocking { repository.sendTicket(subcategory, "text") }

    @Test
    fun theTicketCarriesTheReferenceOfWhatItIsAbout() {
        submit(SupportSubcategory(id = 11, relation = 1, relationValue = RideHistoryInfo(humanReadableID = "RIDE-42")))
        submit(SupportSubcategory(id = 12, relation = 2, relationValue = Transaction(transactionReference = "TX-9")))
        // Relation 3 carries a value but sends no reference. A null subcategory sends id 0 with no
        // relation.
        submit(SupportSubcategory(id = 13, relation = 3, relationValue = "anything"))
        submit(null)
        assertEquals(
            listOf(
                SupportTicketRequest(11, "text", 1, "RIDE-42"),
                SupportTicketRequest(12, "text", 2, "TX-9"),
                SupportTicketRequest(13, "text", 3, null),
                SupportTicketRequest(0, "text", null, null),
            ),
            sent,
        )
    }

    @Test
    fun aFailedSubmissionReachesTheScreenAsADataLayerError() {
        // A 503 answer whose body holds a status and a message. The caller must get both back in
        // the DataLayerError.
        failWith = HttpException(Response.error<Any>(503, """{"status":503,"message":"try later"}""".toResponseBody()))
        val error = assertThrows(DataLayerError::class.java) { submit(SupportSubcategory(id = 11)) }
        assertEquals(503 to "try later", error.errorStatus to error.message)
    }
}
