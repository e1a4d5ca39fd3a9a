/*
 * Compose router for ride chat. It attaches and detaches two child routers, a chat pop-up and a
 * full chat screen, both in the "CHAT_CONTAINER" slot. The tag of each built child is stored so
 * later calls can ask containsChild whether that child is still attached. Attach builds a child
 * only when its tag is not attached, and detach clears the tag after removal. Nothing here stops
 * both children from being attached at once.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RideChatRouter extends ComposeRouter<RideChatRouter, ChatFragment> {
    public final ChatPopUpBuilder chatPopUpBuilder;
    /**
     * Null until the first attach and again after detach.
     */
    public String chatPopUpTag;
    public final RideChatScreenBuilder rideChatScreenBuilder;
    public String chatScreenTag;
    public static final int $stable = 8;

    public RideChatRouter(final ComponentBase<? super ChatFragment, ?> component, final ChatFragment interactor, final ComposableRegistry composableHolders, final RideChatScreenBuilder rideChatScreenBuilder, final ChatPopUpBuilder chatPopUpBuilder) {
        // Starts with an empty list passed to the base router.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideChatScreenBuilder, "rideChatScreenBuilder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatPopUpBuilder, "chatPopUpBuilder");
        this.rideChatScreenBuilder = rideChatScreenBuilder;
        this.chatPopUpBuilder = chatPopUpBuilder;
    }

    public final void attachChatPopUp() {
        if (!this.containsChild(this.chatPopUpTag)) {
            // A new router is built on every attach that passes the check, so state from an
            // earlier pop-up does not carry over.
            final ComposeRouter router = this.chatPopUpBuilder.build();
            // The tag is taken from the built router, so the next containsChild check matches this
            // exact child.
            this.chatPopUpTag = router.getTag();
            this.attachChild(router, "CHAT_CONTAINER");
        }
    }

    public final void attachChatScreen() {
        if (!this.containsChild(this.chatScreenTag)) {
            final ComposeRouter router = this.rideChatScreenBuilder.build();
            this.chatScreenTag = router.getTag();
            this.attachChild(router, "CHAT_CONTAINER");
        }
    }

    public final void detachChatPopUp() {
        if (this.containsChild(this.chatPopUpTag)) {
            // The tag is cleared only after a successful containsChild check. A tag for a child
            // that was removed elsewhere stays set.
            this.detachChild(this.chatPopUpTag);
            this.chatPopUpTag = null;
        }
    }

    public final void detachChatScreen() {
        if (this.containsChild(this.chatScreenTag)) {
            this.detachChild(this.chatScreenTag);
            this.chatScreenTag = null;
        }
    }

    /**
     * Reports on the tag stored by the last attach.
     */
    public final boolean isChatPopUpAttached() {
        return this.containsChild(this.chatPopUpTag);
    }

    public final boolean isChatScreenAttached() {
        return this.containsChild(this.chatScreenTag);
    }
}
