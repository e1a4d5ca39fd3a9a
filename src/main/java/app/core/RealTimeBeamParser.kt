/*
 * Builds a RealTimeBean by walking the JSON tokens by hand. fromJson reads the outer object and
 * gives the emq value to readEmq, which gives its channels object to readChannels, which reads
 * each topic with readTopic. Every reader consumes exactly one object from begin to end, skipping
 * unknown keys and null values, so the stream stays aligned for its caller. Serializing is not
 * supported.
 */
package app.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads the config's "real-time" block: {"emq": {"protocol", "host", "port", "tls", "ping_interval",
 * "timeout", "clean_session", "channels": {"events"|"location"|"heliograph_receive_topic"|
 * "heliograph_general_topic": {"name", "qos", "interval"}}, "jwt_token"}}. Unknown keys are skipped.
 */
class RealTimeBeamParser : JsonAdapter<RealTimeBean>() {

    /**
     * A top-level JSON null gives null. Any token other than an object or null makes beginObject
     * throw.
     */
    override fun fromJson(reader: JsonReader): RealTimeBean? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val bean = RealTimeBean()
        reader.beginObject()
        while (reader.hasNext()) {
            // An emq key with a null value is skipped, so emqConnectionData keeps whatever
            // RealTimeBean starts with. A repeated emq key replaces the earlier result.
            if (reader.nextName() == RealTimeBean.EMQ && reader.peek() != JsonReader.Token.NULL) {
                bean.emqConnectionData = readEmq(reader)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return bean
    }

    private fun readEmq(reader: JsonReader): EmqConnectionResponse {
        val emq = EmqConnectionResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value is consumed and ignored, so that field keeps the value
            // EmqConnectionResponse starts with instead of making nextString or nextInt throw on a
            // null token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            // Moshi's nextString also accepts a JSON number and returns its text, so port may
            // arrive as "443" or as 443. A value of the wrong kind for nextBoolean or nextInt
            // makes the reader throw and fails the whole parse.
            when (name) {
                "protocol" -> emq.protocol = reader.nextString()
                "host" -> emq.host = reader.nextString()
                "port" -> emq.port = reader.nextString()
                "tls" -> emq.tls = reader.nextBoolean()
                "ping_interval" -> emq.pingInterval = reader.nextInt()
                "timeout" -> emq.timeout = reader.nextInt()
                "clean_session" -> emq.cleanSession = reader.nextBoolean()
                "channels" -> emq.channels = readChannels(reader)
                "jwt_token" -> emq.jwtToken = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return emq
    }

    private fun readChannels(reader: JsonReader): ChannelsBean {
        val channels = ChannelsBean()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            // A topic without a name or qos stores null in its channel. That also clears a value
            // left by an earlier duplicate key.
            when (name) {
                ChannelsBean.EVENTS -> channels.events = readTopic(reader)
                ChannelsBean.LOCATION -> channels.location = readTopic(reader)
                ChannelsBean.HELIOGRAPH_RECEIVE_TOPIC -> channels.heliographReceiveTopic = readTopic(reader)
                ChannelsBean.HELIOGRAPH_GENERAL_TOPIC -> channels.heliographGeneralTopic = readTopic(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return channels
    }

    /**
     * Fields may come in any order, since the Topic is built only after the object closes.
     * interval falls back to 0 when it is absent. For example, {"name":"t","qos":1} gives Topic(0,
     * "t", 1), while {"name":"t"} gives null.
     */
    private fun readTopic(reader: JsonReader): Topic? {
        var interval = 0
        var name: String? = null
        var qos: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            when (key) {
                Topic.INTERVAL -> interval = reader.nextInt()
                Topic.NAME -> name = reader.nextString()
                Topic.QOS -> qos = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // As in Topic.read, a topic needs a name and a qos.
        return if (name != null && qos != null) Topic(interval, name, qos) else null
    }

    /**
     * Serializing a RealTimeBean with this adapter fails at once, even when the value is null.
     */
    override fun toJson(writer: JsonWriter, value: RealTimeBean?) {
        throw UnsupportedOperationException("RealTimeBeamParser only reads")
    }
}
