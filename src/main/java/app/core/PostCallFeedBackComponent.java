/*
 * The factory binds the interactor and the empty event state as instances and takes the call and
 * report dependencies. router() hands out the unit's router, and Inject fills the fields of an
 * interactor.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

/** Component of the post-call feedback unit (PostCallFeedBackComponents builds it). */
@Component(dependencies = {CallDependencies.class, ReportDependencies.class}, modules = PostCallFeedBackModule.class)
public interface PostCallFeedBackComponent extends ComponentBase<PostCallFeedBackInteractor, PostCallFeedBackDataProvider> {

    @Override
    void Inject(PostCallFeedBackInteractor interactor);

    @Component.Factory
    interface Factory {
        PostCallFeedBackComponent create(@BindsInstance PostCallFeedBackInteractor postCallFeedBackInteractor, @BindsInstance PostCallFeedBackEvent postCallFeedBackEvent, CallDependencies callDependencies, ReportDependencies networkDependencies);
    }

    PostCallFeedBackRouter router();

}
