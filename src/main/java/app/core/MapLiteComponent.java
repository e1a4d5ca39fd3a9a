/*
 * The factory binds the screen, its initial UI state and the parent dependencies; the component
 * then exposes the router and injects the screen and data provider.
 */
package app.core;

/** Component of the map-lite unit; DaggerMapLiteComponent builds it. */
public interface MapLiteComponent extends ComponentBase<MapLiteScreen, MapDataProvider> {
    MapLiteRouter router();

    @Override
    void Inject(MapLiteScreen interactor);

    void Inject(MapDataProvider dataProvider);

    interface Factory {
        MapLiteComponent create(MapLiteScreen interactor, MapLiteUIState initialState, ParentDependency parentDependency);
    }
}
