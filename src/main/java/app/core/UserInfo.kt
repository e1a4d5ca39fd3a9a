package app.core

import cab.snapp.cheetah_module.model.UserType
import cab.snapp.snapp_core_messaging.model.User

/**
 * One side of a ride chat (the driver or the passenger) as the cheetah chat module knows it:
 * its role, display name and avatar URL.
 */
data class UserInfo(
    val type: UserType,
    val name: String? = null,
    val avatar: String? = null,
    /** Shown to the passenger as part of the chat id; the driver side carries the car plate. */
    val plateNumber: String? = null
)

/** The chat screens call a chat side its partner. */
typealias ChatPartner = UserInfo

/** Maps the cheetah module's user role to the messaging core's role with the same code. */
object UserTypeMapper {
    fun toCoreUserType(type: UserType): cab.snapp.snapp_core_messaging.model.UserType =
        when (type) {
            UserType.PASSENGER -> cab.snapp.snapp_core_messaging.model.UserType.PASSENGER
            UserType.DRIVER -> cab.snapp.snapp_core_messaging.model.UserType.DRIVER
        }
}

/** Turns a chat side into the messaging core's user, keeping name and avatar. */
object CoreUserMapper {
    fun toCoreUser(userInfo: UserInfo): User =
        User(UserTypeMapper.toCoreUserType(userInfo.type), userInfo.name, userInfo.avatar)
}
