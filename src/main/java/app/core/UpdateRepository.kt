package app.core

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Holds the app update info (latest / last supported version, store URLs, release notes) that the
 * config manager publishes; get() is null until a complete entry has been stored.
 */
class UpdateRepository @Inject constructor(private val configManagerApi: ConfigManagerApi) : Releasable {
    internal val updateRelay = BehaviorRelay.create<UpdateEntity>()
    private var subscription: Disposable? =
        configManagerApi.getProducer(UpdateEntity::class) { UpdateEntity.newInstance(it) }
            .subscribe(updateRelay)

    fun get(): UpdateEntity? = updateRelay.value

    override fun release() {
        subscription?.takeUnless { it.isDisposed }?.dispose()
        subscription = null
    }

    override fun save() {
        val entity = updateRelay.value
        if (entity != null) configManagerApi.update(entity) else configManagerApi.delete(UpdateEntity::class)
    }
}
