/*
 * Base for message content, where type defaults to TEXT and subclasses overwrite it.
 */
package cab.snapp.snapp_core_messaging.model

open class AbstractContent {
    open var type = "TEXT"
}
