/*
 * Supplies a HeliographTopicEntity built from the receive and general topics that the injected
 * RideConfigManager holds.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.call.units.call.model.local.HeliographTopicEntity;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HeliographTopicProvider implements Provider2<HeliographTopicEntity> {
    /**
     * Compose stability metadata, copied from RideConfigManager.$stable.
     */
    public static final int $stable = RideConfigManager.$stable;
    public final RideConfigManager eventManager;

    @Inject
    public HeliographTopicProvider(RideConfigManager eventManagerRepository) {
        Intrinsics.checkNotNullParameter(eventManagerRepository, "eventManagerRepository");
        this.eventManager = eventManagerRepository;
    }

    @Override // app.core.Provider2
    public HeliographTopicEntity provide() {
        // Calls getHeliograghTopic twice, once for each field, and builds a new entity on every
        // provide() call, so each result holds the values read at that moment.
        return new HeliographTopicEntity(this.eventManager.getHeliograghTopic().getReceiveTopic(), this.eventManager.getHeliograghTopic().getGeneralTopic());
    }
}
