package app.core;

import dagger.BindsInstance;
import dagger.Component;

/** Component of the post-call feedback unit (PostCallFeedBackComponents builds it). */
<<<<<<< HEAD:src/main/java/app/core/PostCallFeedBackComponent.java
@Component(dependencies = {CallDependencies.class, NetworkDependencies2.class}, modules = PostCallFeedBackModule.class)
public interface PostCallFeedBackComponent extends ComponentBase<PostCallFeedBackInteractor, PostCallFeedBackDataProvider> {
=======
@Component(dependencies = {CallDependencies.class, ReportDependencies.class}, modules = PostCallFeedBackModule.class)
public interface AppComponent12 extends ComponentBase<PostCallFeedBackInteractor, PostCallFeedBackDataProvider> {
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/AppComponent12.java

    @Override
    void Inject(PostCallFeedBackInteractor interactor);

    @Component.Factory
    interface Factory {
<<<<<<< HEAD:src/main/java/app/core/PostCallFeedBackComponent.java
        PostCallFeedBackComponent create(@BindsInstance PostCallFeedBackInteractor postCallFeedBackInteractor, @BindsInstance PostCallFeedBackEvent postCallFeedBackEvent, CallDependencies callDependencies, NetworkDependencies2 networkDependencies);
=======
        AppComponent12 create(@BindsInstance PostCallFeedBackInteractor postCallFeedBackInteractor, @BindsInstance PostCallFeedBackEvent postCallFeedBackEvent, CallDependencies callDependencies, ReportDependencies networkDependencies);
>>>>>>> 8f090ed3 (ReportDependencies: renamed from NetworkDependencies2, the analytics and crash-reporting component interface that builders take as reportComponent/reportDependencies, behaviour unchanged):src/main/java/app/core/AppComponent12.java
    }

    PostCallFeedBackRouter router();

}
