package app.core

import java.util.concurrent.TimeUnit

/**
 * Be sure to pass a different key as identifier in the constructor for each action that you need to throttle
 * */
class TimeThrottle(val sharedPreferencesManager: KeyValueStorage, val key: String) {

    private val timeKey: String = "timediff_${key}"

    fun hasTimePassed(durationPassedMillis: Long, timeUnit: TimeUnit, now: Long = System.currentTimeMillis()): Boolean {
        // With no stored time, lastTime is 0, so the first check passes for any realistic
        // duration.
        val lastTime: Long = sharedPreferencesManager.get(timeKey, 0L)!!
        val diff: Long = now - lastTime
        // Strict comparison: with 5 MINUTES (300000 ms), the result is true only once diff is
        // 300001 ms or more.
        return timeUnit.toMillis(durationPassedMillis) < diff
    }

    // use default value or provided one.
    fun registerTime(now: Long = System.currentTimeMillis()) {
        sharedPreferencesManager.put(timeKey, now)
    }
}
