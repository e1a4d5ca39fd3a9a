/*
 * Keeps the current ban state in a state flow that is fed by entities from the config manager's
 * producer and by local ban and showReason calls. All of these emit on a Main-dispatcher scope.
 * The getters read the flow's latest value. save writes that value back, and release ends both the
 * subscription and the scope.
 */
package app.core

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BanningRepository(private val configManagerApi: ConfigManagerApi) : Releasable {
    private var subscription: Disposable? = null
    val banningEntity: MutableStateFlow<BanningEntity?> = MutableStateFlow(null)
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Each entity the producer delivers, built from its raw value, replaces the current state.
        subscription = configManagerApi.getProducer(BanningEntity::class) { BanningEntity(it) }
            .subscribe({ entity ->
                scope.launch {
                    banningEntity.emit(entity)
                }
            })
    }

    fun ban(banningReason: String?) {
        // Marks the user as banned with the reason not yet shown. The flow gets the value only
        // once the launched coroutine runs on Main, so a getter called right after may still see
        // the old state.
        val banningEntity = BanningEntity(true, banningReason, false)
        scope.launch {
            this@BanningRepository.banningEntity.emit(banningEntity)
        }
    }

    fun getBanningReason() = banningEntity.value?.banningReason

    /**
     * Reads false until some entity has arrived.
     */
    fun isBanned() = banningEntity.value?.isBanned ?: false

    fun isBanningReasonShown() = banningEntity.value?.isReasonShown ?: false

    /**
     * Once the scope is cancelled, later ban or showReason calls launch coroutines that never run.
     */
    override fun release() {
        subscription?.dispose()
        subscription = null
        scope.cancel()
    }

    /**
     * A null value, when nothing has been received or set, deletes the stored entity instead of
     * updating it.
     */
    override fun save() {
        val entity = banningEntity.value
        if (entity == null) {
            configManagerApi.delete(entity = BanningEntity::class)
        } else {
            configManagerApi.update(entity)
        }
    }

    /**
     * Keeps the current ban flag and reason, or not banned with no reason if nothing is set, and
     * sets only the reason-shown flag.
     */
    fun showReason() {
        val banningEntity = BanningEntity(
            this@BanningRepository.banningEntity.value?.isBanned ?: false,
            this@BanningRepository.banningEntity.value?.banningReason,
            true
        )
        scope.launch {
            this@BanningRepository.banningEntity.emit(banningEntity)
        }
    }
}
