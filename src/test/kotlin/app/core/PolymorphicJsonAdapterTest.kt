package app.core

import cab.snapp.arch2.android.JobWorker
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The background-work bridge's listener hand-over: ActivityRouter writes the listener as the
 * WorkStatusListener type into the work's input, JobWorker reads it back with the same adapter.
 */
class PolymorphicJsonAdapterTest {
    data class UploadListener(val fileName: String = "") : JobWorker.WorkStatusListener {
        override fun doWork() = Unit
        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun onCancel() = Unit
    }

    private val gson = GsonBuilder().registerTypeAdapter(JobWorker.WorkStatusListener::class.java, PolymorphicJsonAdapter()).create()

    private fun read(json: String) = gson.fromJson(json, JobWorker.WorkStatusListener::class.java)

    @Test
    fun theListenerComesBackAsItsOwnClass() {
        val json = gson.toJson(UploadListener("licence.jpg"), JobWorker.WorkStatusListener::class.java)
        assertEquals(UploadListener("licence.jpg"), read(json))
    }

    @Test
    fun anEnvelopeNamingAnotherOrUnknownClassIsRefused() {
        // A class that isn't a WorkStatusListener must not be built from the input data.
        assertThrows(JsonParseException::class.java) { read("""{"CLASSNAME":"java.util.ArrayList","DATA":[]}""") }
        assertThrows(JsonParseException::class.java) { read("""{"CLASSNAME":"app.core.NoSuchListener","DATA":{}}""") }
    }
}
