/*
 * Routes the logged-out flow between an OTP child and a signup child, attaching each at most once
 * and remembering its container tag. The tag fields double as attached flags. Attach methods do
 * nothing while a tag is set, detach methods clear it, and detachment in back order clears
 * whichever tag matches the removed child.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@StabilityInferred(parameters = 0)
public final class OtpSignupComponent extends ComposeRouter<OtpSignupComponent, LoggedOutPresenter> {

    public static final int $stable = 8;

    public final Provider<ContainerInfo> parentContainerInfoProvider;
    public final OtpBuilder otpBuilder;
    public final SignupBuilder signupBuilder;

    public String otpContainerTag;
    public String signupContainerTag;

    public OtpSignupComponent(
            ComponentBase<? super LoggedOutPresenter, ?> component,
            LoggedOutPresenter interactor,
            Provider<ContainerInfo> parentContainerInfoProvider,
            OtpBuilder otpBuilder,
            SignupBuilder signupBuilder,
            ComposableRegistry composableHolders
    ) {

        super(component, interactor, composableHolders, java.util.Collections.emptyList());

        this.parentContainerInfoProvider = parentContainerInfoProvider;
        this.otpBuilder = otpBuilder;
        this.signupBuilder = signupBuilder;
    }

    @Override
    public boolean detachChildByOrder() {

        // The children are copied and reversed, so the last entry in getChildren's order is the
        // one detached.
        List reversedEntries = new java.util.ArrayList(getChildren().entrySet());
        java.util.Collections.reverse(reversedEntries);
        if (!reversedEntries.isEmpty()) {}
        else {
            reversedEntries = null;
        }
        if (reversedEntries != null) {

            String tag = ((ChildEntry) ((Map.Entry) reversedEntries.get(0)).getValue()).getTag();
            detachChild(tag);
            // Clearing the matching tag lets attachOTP or attachSignup build a fresh child later;
            // false is returned only when there are no children at all.
            if (java.util.Objects.equals(tag, otpContainerTag)) {
                otpContainerTag = null;
            }
            if (java.util.Objects.equals(tag, signupContainerTag)) {
                signupContainerTag = null;
            }
            return true;
        } else return false;
    }

    public final void attachOTP() {

        if (this.otpContainerTag != null) {
            return;
        }
        // The OTP child goes into the container the parent provider supplies at attach time, while
        // signup uses a fixed container name.
        otpContainerTag = attachChild(otpBuilder.build(), parentContainerInfoProvider.get());
    }

    public final void detachOTP() {

        String str = this.otpContainerTag;
        if (str != null) {

            detachChild(str);
            otpContainerTag = null;
        }
    }

    public final void attachSignup() {

        if (this.signupContainerTag == null) {
            signupContainerTag = attachChild(signupBuilder.build(), "SIGNUP_CONTAINER");
        }
    }

    public final void detachSignup() {

        String str = this.signupContainerTag;
        if (str != null) {

            detachChild(str);
            signupContainerTag = null;
        }
    }
}
