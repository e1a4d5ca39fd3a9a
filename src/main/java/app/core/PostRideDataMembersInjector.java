/*
 * Dagger members injector that sets PostRideViewModel.postRideData. injectMembers calls the
 * provider's get() once for each injection, while the static injectPostRideData assigns a given
 * value directly.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostRideDataMembersInjector implements MembersInjector<PostRideViewModel> {
    public final Provider<PostRideData> postRideDataProvider;

    public PostRideDataMembersInjector(Provider<PostRideData> provider) {
        this.postRideDataProvider = provider;
    }

    public static MembersInjector<PostRideViewModel> create(Provider<PostRideData> provider) {
        return new PostRideDataMembersInjector(provider);
    }

    public static void injectPostRideData(PostRideViewModel postRideViewModel, PostRideData postRideData) {
        // A plain field write with no null check.
        postRideViewModel.postRideData = postRideData;
    }

    @Override
    public void injectMembers(PostRideViewModel postRideViewModel) {
        injectPostRideData(postRideViewModel, this.postRideDataProvider.get());
    }
}
