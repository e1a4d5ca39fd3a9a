/*
 * Empty FileProvider subclass, a distinct provider class with inherited behaviour.
 */
package cab.snapp.driver.utils

import androidx.core.content.FileProvider

class FreshchatFileProvider : FileProvider()
