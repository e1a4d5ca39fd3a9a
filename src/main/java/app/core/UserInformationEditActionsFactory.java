/*
 * A stateless Dagger factory shared through a holder class, whose INSTANCE is created when the
 * holder is first initialized. Each get calls ProfileProvidersModule.userInformationEditActions,
 * and checkNotNullFromProvides makes a null result fail rather than be returned.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions;

public final class UserInformationEditActionsFactory implements dagger.internal.Factory<SharedEventFlow<ProfileEditActions>> {
    public static final class InstanceHolder {
        public static final UserInformationEditActionsFactory INSTANCE =
            new UserInformationEditActionsFactory();

        private InstanceHolder() {}
    }

    public static UserInformationEditActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<ProfileEditActions> userInformationEditActions() {
        return Preconditions.checkNotNullFromProvides(
            ProfileProvidersModule.userInformationEditActions());
    }

    @Override public SharedEventFlow<ProfileEditActions> get() {
        return userInformationEditActions();
    }
}
