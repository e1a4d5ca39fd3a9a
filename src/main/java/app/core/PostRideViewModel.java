/*
 * Holds post-ride state. At construction it reads the post-ride feedback config and, when that
 * config is present, pushes its TTL into the injected relay. The ride-rating flag is read from the
 * AB test entity on every call. postRideData arrives later, through field injection or the setter,
 * so it must be set before getPostRideData is used.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean;

import javax.inject.Inject;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class PostRideViewModel extends BaseDataProvider {

    public static final int $stable = 8;

    @Inject
    public PostRideData postRideData;

    public final ConfigManagerApi configManager;

    public final BehaviorRelay<Integer> postRideFeedbackTtlState;

    @Inject
    public PostRideViewModel(ConfigManagerApi configManagerApi, BehaviorRelay<Integer> postRideFeedbackTtl) {
        Intrinsics.checkNotNullParameter(configManagerApi, "configManagerApi");
        Intrinsics.checkNotNullParameter(postRideFeedbackTtl, "postRideFeedbackTtl");
        this.configManager = configManagerApi;
        this.postRideFeedbackTtlState = postRideFeedbackTtl;
        // When the config entity is missing, nothing is pushed and the relay keeps whatever value
        // it already held, or none.
        PostRideFeedbackConfig postRideFeedbackConfig = (PostRideFeedbackConfig) configManagerApi.getEntity(Reflection.getOrCreateKotlinClass(PostRideFeedbackConfig.class), new UiStateMapper(10));
        if (postRideFeedbackConfig != null) {
            postRideFeedbackTtl.accept(postRideFeedbackConfig.getPostRideFeedbackTtl());
        }
    }

    public final PostRideData getPostRideData() {
        PostRideData postRideData = this.postRideData;
        if (postRideData != null) {
            return postRideData;
        }
        // This call throws, so the null return below is never reached; reading before injection
        // fails instead of yielding null.
        Intrinsics.throwUninitializedPropertyAccessException("postRideData");
        return null;
    }

    public final BehaviorRelay<Integer> getPostRideFeedbackTtl() {
        return postRideFeedbackTtlState;
    }

    public final boolean getRideRatingFlag() {
        ABTestBean aBTestBean = (ABTestBean) this.configManager.getEntity(Reflection.getOrCreateKotlinClass(ABTestBean.class), new UiStateMapper(11));
        // A missing ABTestBean yields false.
        return aBTestBean != null ? aBTestBean.getRideRating() : false;
    }

    public final void setPostRideData(PostRideData postRideData) {
        Intrinsics.checkNotNullParameter(postRideData, "<set-?>");
        this.postRideData = postRideData;
    }
}
