/*
 * Immutable MQTT 5 AUTH packet that holds a reason code, an authentication method and optional
 * binary authentication data, and passes the reason string and restrictions to the base class.
 * Equality and hashing combine the base class's partial comparison with the method and the data
 * buffer, so two messages are equal only when all three agree. getData returns a wrapped optional
 * built by ByteBufferUtil, while getRawData returns the stored buffer itself.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class AuthMessage extends MqttMessageBase.WithReason.WithCode<Mqtt5AuthReasonCode> implements AuthSuccess {
    public final Mqtt5MethodField method;
    public final ByteBuffer data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthMessage)) {
            return false;
        }
        AuthMessage this_ = (AuthMessage) other;
        // Base fields are compared first; a mismatch there ends the comparison before the method
        // and data are checked.
        boolean sameBase = partialEquals(this_);
        return sameBase && getMethod().equals(this_.getMethod()) && Objects.equals(data, this_.data);
    }

    @Override
    public OptionalValue<ByteBuffer> getData() {
        return ByteBufferUtil.optionalReadOnly(this.data);
    }

    public final ByteBuffer getRawData() {
        return this.data;
    }

    @Override
    public final Mqtt5MessageType getType() {
        return AuthTypeHelper.getType(this);
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.data;
        // Objects.hashCode gives 0 for a null buffer, so messages without data still hash; the
        // base hash is folded in first, then the method, and each step is multiplied by 31.
        return Objects.hashCode(byteBuffer) + (getMethod().hashCode() + partialHashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MqttAuth{");
        StringBuilder sb2 = new StringBuilder("reasonCode=").append(getReasonCode()).append(", method=");
        sb2.append(getMethod());
        // Prints only the number of remaining bytes, not the contents; absent data adds nothing.
        sb2.append(data == null ? "" : ", data=" + data.remaining() + "byte");
        sb.append(sb2.append(StringUtils.prepend(", ", toAttributeString())).toString());
        sb.append('}');
        return sb.toString();
    }

    public AuthMessage(Mqtt5AuthReasonCode reasonCode, Mqtt5MethodField method, ByteBuffer data, Mqtt5MethodField reasonString, Mqtt5Restrictions restrictions) {
        super(reasonCode, reasonString, restrictions);
        this.method = method;
        this.data = data;
    }

    @Override
    public final Mqtt5MethodField getMethod() {
        return this.method;
    }
}
