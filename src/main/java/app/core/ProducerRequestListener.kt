/*
 * Bridges image load callbacks into a coroutine channel. A ready resource is sent once as
 * ImageLoadResult.Success with its mapped data source, and a failure goes to the failException
 * callback instead.
 */
package app.core

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

internal class ProducerRequestListener(
    private val producerScope: ProducerScope<ImageLoadResult>,
    private val failException: (Throwable?) -> Unit
) : GlideRequestListener<Any> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: ResourceTarget<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        failException(e)
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: ResourceTarget<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        producerScope.trySendBlocking(
            ImageLoadResult.Success(
                resource,
                DataSourceMapperKt.`_access$toDataSource`(dataSource)
            )
        )
        // Closing after the single send ends the stream for the receiver. trySendBlocking above
        // blocks until the value is buffered or the channel is closed.
        producerScope.channel.close()
        return true
    }
}
