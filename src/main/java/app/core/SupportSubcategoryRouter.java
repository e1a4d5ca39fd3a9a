package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * Router of the support subcategory unit: it attaches the subcategory detail over the list. The
 * detail's tag is kept so the matching detach (or popBackStack) finds it; detach clears it.
 */
@StabilityInferred(parameters = 0)
public final class SupportSubcategoryRouter extends ComposeRouter<SupportSubcategoryRouter, SupportSubcategoryInteractor> {
    public static final int $stable = 8;

    public final ComponentAdapter supportSubcategoryDetailBuilder;
    public String supportSubcategoryDetailTag;

    public SupportSubcategoryRouter(ComponentBase<? super SupportSubcategoryInteractor, ?> component, SupportSubcategoryInteractor interactor, ComposableRegistry composableHolders, ComponentAdapter supportSubcategoryDetailBuilder) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(supportSubcategoryDetailBuilder, "supportSubcategoryDetailBuilder");
        this.supportSubcategoryDetailBuilder = supportSubcategoryDetailBuilder;
    }

    public final void attachSupportSubcategoryDetail() {
        ComposeRouter<?, ?> child = supportSubcategoryDetailBuilder.build();
        this.supportSubcategoryDetailTag = child != null ? child.getTag() : null;
        attachChild(child, SupportSubcategoryScreen.SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER);
    }

    public final void detachSupportSubcategoryDetail() {
        String tag = this.supportSubcategoryDetailTag;
        if (tag != null) {
            detachChild(tag);
        }
        this.supportSubcategoryDetailTag = null;
    }

    /**
     * Goes back from the subcategory detail to the list.
     */
    public final void popBackStack() {
        detachSupportSubcategoryDetail();
    }
}
