/*
 * Attaches and detaches one support subcategory detail child, keeping its tag so that the later
 * detach can find it. The child router is built from the adapter on each attach and placed in the
 * container named by the constant passed to attachChild.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SupportSubcategoryDetailRouter extends ComposeRouter<SupportSubcategoryDetailRouter, SupportSearchCategoryPresenter> {

    public final ComponentAdapter supportSubcategoryDetailBuilder;
    public String supportSubcategoryDetailTag;
    public static final int $stable = 8;

    public SupportSubcategoryDetailRouter(final ComponentBase<? super SupportSearchCategoryPresenter, ?> component, final SupportSearchCategoryPresenter interactor, final ComposableRegistry composeHolders, final ComponentAdapter supportSubCategoryDetailBuilder) {
        // The base router receives an empty list as its last argument. The null checks run after
        // the super call because Java requires that call first.
        super(component, interactor, composeHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composeHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(supportSubCategoryDetailBuilder, "supportSubcategoryDetailBuilder");
        this.supportSubcategoryDetailBuilder = supportSubCategoryDetailBuilder;
    }

    public final void attachSupportSubcategoryDetail() {
        final ComposeRouter childRouter = this.supportSubcategoryDetailBuilder.build();
        String s0;
        if (childRouter != null) {
            s0 = childRouter.getTag();
        }
        else {
            s0 = null;
        }
        // The tag is stored before attaching, and a null build result leaves it null. Only the
        // latest attach's tag is kept.
        this.supportSubcategoryDetailTag = s0;
        this.attachChild(childRouter, "SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER");
    }

    public final void detachSupportSubcategoryDetail() {
        // The child is detached only while it is still present. The tag is cleared either way.
        if(this.containsChild(this.supportSubcategoryDetailTag)) {
            this.detachChild(this.supportSubcategoryDetailTag);
        }
        this.supportSubcategoryDetailTag = null;
    }
}
