package app.core

import androidx.annotation.RawRes

/**
 * Options of the Google map (GoogleMapProvider): the raw JSON map style it applies, like
 * HuaweiMapOptions.mapStyleResource for the Huawei map.
 */
class GoogleMapModuleConfig(@RawRes val mapStyleResource: Int) : BaseMapConfig()
