/*
 * Maps each day, night or automatic theme choice to the matching AppCompatDelegate night-mode
 * constant.
 */
package cab.snapp.driver.settings.publics

import androidx.appcompat.app.AppCompatDelegate

enum class NightModeEnum(val modeNight: Int) {
    DAY(AppCompatDelegate.MODE_NIGHT_NO), NIGHT(AppCompatDelegate.MODE_NIGHT_YES), AUTO(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
