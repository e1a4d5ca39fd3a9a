package app.core;

/**
 * What the map-lite unit (ParentedRouterBuilder, DaggerMapLiteComponent) takes from its parent, the
 * dashboard component: the map module and the repositories its data provider reads.
 */
public interface ParentDependency {
    BaseMapPresenter mapModule();

    LocationDataManager locationUtil();

    OfferRepository offerRepository();

    MapRepository mapRepository();

    KeyValueStorage sharedPreferencesManager();
}
