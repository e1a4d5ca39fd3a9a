package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.models.utils.SharedConfigParserInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The root unit's config step: the config answer is parsed by the registered parsers, each entity
 * is stored under its JSON key, and a later read builds it back from storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // needs none of App's start-up
class ConfigManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun configManager(): ConfigManagerApi {
        // The parser registry is process-wide and refuses a second registration, as at app start.
        if (!registered) SharedConfigParserInitializer().create(context).also { registered = true }
        return ConfigComponentCreator.factory().create(context).configManagerApi
    }

    @Test
    fun storesParsedEntitiesAndReadsThemBack() {
        val manager = configManager()
        manager.start("""{"status":200,"data":{"referral_base_url":"https://r.example/","unknown_block":{"a":1},"referral_intro_text":"hi"}}""")

        val profile = manager.getEntity(ProfileEntity::class) { ProfileEntity(it) }
        assertEquals("https://r.example/", profile?.referralBaseUri)
        assertEquals("hi", profile?.referralIntroText)
    }

    @Test
    fun anInitializerThatBuildsNoEntityGivesNull() {
        val manager = configManager()
        manager.start("""{"data":{"referral_base_url":"x"}}""")
        assertNull(manager.getEntity(ProfileEntity::class) { null })
    }

    @Test
    fun updatingAnEntityWithoutParserFails() {
        val manager = configManager()
        val unknown = object : ConfigStorable {
            override fun store(configStoreApi: ConfigStoreApi) = Unit
        }
        assertThrows(IndexOutOfBoundsException::class.java) { manager.update(unknown) }
    }

    companion object {
        private var registered = false
    }
}
