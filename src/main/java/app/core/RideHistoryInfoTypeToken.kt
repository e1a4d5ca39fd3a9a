package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import com.google.gson.reflect.TypeToken

/**
 * Type token for RideHistoryInfo class for Gson deserialization.
 */
class RideHistoryInfoTypeToken : TypeToken<RideHistoryInfo>()
