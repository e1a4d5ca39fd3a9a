package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Router of the map-lite unit (the dashboard's small map); it has no children. */
public final class MapLiteRouter extends ComposeRouter<MapLiteRouter, MapLiteScreen> {
    public MapLiteRouter(ComponentBase<? super MapLiteScreen, ?> component, MapLiteScreen interactor, ComposableRegistry composableRegistry) {
        super(component, interactor, "MapLiteRouter", composableRegistry, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
    }
}
