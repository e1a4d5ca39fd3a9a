/*
 * Describes a monitor schedule as a type, a value string, an optional unit and extra unknown
 * properties, and writes them as one JSON object. crontab and interval build the two schedule
 * kinds, and setters change fields afterwards. serialize turns interval values back into integers.
 */
package app.core;
import io.sentry.JsonObjectWriter;
import io.sentry.JsonUnknown;
import io.sentry.JsonSerializable;

import io.sentry.MonitorScheduleType;
import io.sentry.MonitorScheduleUnit;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.Map;

public final class SentryMonitorSchedule implements JsonUnknown, JsonSerializable {

    public Map<String, Object> unknown;

    public String type;

    public String value;

    public String unit;

    public static SentryMonitorSchedule crontab(String crontab) {
        // Crontab schedules carry no unit, so serialize leaves out the unit key for them.
        return new SentryMonitorSchedule(MonitorScheduleType.CRONTAB.apiName(), crontab, null);
    }

    public static SentryMonitorSchedule interval(Integer value, MonitorScheduleUnit unit) {
        // The integer is stored as text, so interval(5, unit) keeps "5" along with the unit's API
        // name. A null value throws when toString is called.
        return new SentryMonitorSchedule(MonitorScheduleType.INTERVAL.apiName(), value.toString(), unit.apiName());
    }

    public String getType() {
        return this.type;
    }

    public String getUnit() {
        return this.unit;
    }

    @Override // app.core.JsonUnknown
    public Map<String, Object> getUnknown() {
        return this.unknown;
    }

    public String getValue() {
        return this.value;
    }

    @Override // app.core.JsonSerializable
    public void serialize(io.sentry.ObjectWriter writer, io.sentry.ILogger logger) throws IOException {
        writer.beginObject();
        writer.name("type").value(this.type);
        // The type is matched ignoring case. For an interval, "5" is written as the number 5. Text
        // that does not parse, including null, is logged and the value key is left out.
        if (MonitorScheduleType.INTERVAL.apiName().equalsIgnoreCase(this.type)) {
            try {
                Integer parsed = Integer.valueOf(Integer.parseInt(this.value));
                writer.name("value").value(parsed);
            } catch (Throwable e) {
                logger.log(SentryLevel.ERROR, "Unable to serialize monitor schedule value: %s", this.value);
            }
        } else {
            writer.name("value").value(this.value);
        }
        if (this.unit != null) {
            writer.name("unit").value(this.unit);
        }
        Map<String, Object> map = this.unknown;
        if (map != null) {
            // Unknown entries follow the known keys, and each value is written through the
            // logger-aware value call.
            for (String key : map.keySet()) {
                Object entry = this.unknown.get(key);
                writer.name(key).value(logger, entry);
            }
        }
        writer.endObject();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(MonitorScheduleUnit unit) {
        // A null unit clears the stored name instead of throwing.
        this.unit = unit != null ? unit.apiName() : null;
    }

    @Override // app.core.JsonUnknown
    public void setUnknown(Map<String, Object> unknown) {
        this.unknown = unknown;
    }

    public void setValue(Integer value) {
        this.value = value.toString();
    }

    public SentryMonitorSchedule(String type, String value, String unit) {
        this.type = type;
        this.value = value;
        this.unit = unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
