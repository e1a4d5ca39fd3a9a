/*
 * Sets the data provider and presenter provider fields on an interactor. injectMembers resolves
 * the data provider once per call and stores that instance, while the presenter provider is stored
 * as a Provider, so no presenter is produced during injection. The generic bounds tie the
 * interactor, child entry, view and data provider types together, so one injector class serves any
 * interactor type.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two fields every BaseInteractor2 carries. Subclass injectors call the static methods
 * directly.
 */
public final class DataProviderMembersInjector<I extends BaseInteractor2<I, R, P, DP>, R extends ChildEntry<R, I>, P extends BaseView, DP extends BaseDataProvider> implements MembersInjector<BaseInteractor2<I, R, P, DP>> {
    public final Provider<DP> dataProvider;
    public final Provider<P> presenterProvider;

    public DataProviderMembersInjector(Provider<DP> dataProvider, Provider<P> presenterProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <I extends BaseInteractor2<I, R, P, DP>, R extends ChildEntry<R, I>, P extends BaseView, DP extends BaseDataProvider> MembersInjector<BaseInteractor2<I, R, P, DP>> create(Provider<DP> dataProvider, Provider<P> presenterProvider) {
        return new DataProviderMembersInjector<>(dataProvider, presenterProvider);
    }

    public static <I extends BaseInteractor2<I, R, P, DP>, R extends ChildEntry<R, I>, P extends BaseView, DP extends BaseDataProvider> void injectDataProvider(BaseInteractor2<I, R, P, DP> interactor, DP dataProvider) {
        interactor.dataProvider = dataProvider;
    }

    public static <I extends BaseInteractor2<I, R, P, DP>, R extends ChildEntry<R, I>, P extends BaseView, DP extends BaseDataProvider> void injectPresenterProvider(BaseInteractor2<I, R, P, DP> interactor, Provider<P> presenterProvider) {
        interactor.presenterProvider = presenterProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseInteractor2<I, R, P, DP> interactor) {
        // The data provider is resolved now via get, but the presenter is passed as the Provider
        // object itself, so each later get on the interactor's field obtains a presenter at that
        // time.
        injectDataProvider(interactor, this.dataProvider.get());
        injectPresenterProvider(interactor, this.presenterProvider);
    }
}
