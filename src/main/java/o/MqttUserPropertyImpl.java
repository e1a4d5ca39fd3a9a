/*
 * An immutable name-value pair of ST0 values. decode reads a name and then a value from in, and of
 * builds a pair from strings or ST0 values. equals, hashCode and compareTo all consider the name
 * first and the value second.
 */
package o;

public final class MqttUserPropertyImpl implements pP0 {
    public final ST0 a;
    public final ST0 b;

    public static MqttUserPropertyImpl decode(final Tf in) {
        final ST0 name = ST0.decode(in);
        // If either decode returns null the whole result is null, so a readable name followed by
        // an unreadable value still gives null.
        if (name == null) {
            return null;
        }
        final ST0 value = ST0.decode(in);
        if (value == null) {
            return null;
        }
        return new MqttUserPropertyImpl(name, value);
    }

    public static MqttUserPropertyImpl of(final String name, final String value) {
        // Each string goes through ST0.of with a label saying which part of the property it is.
        return of(ST0.of(name, "User property name"), ST0.of(value, "User property value"));
    }

    public static MqttUserPropertyImpl of(final ST0 name, final ST0 value) {
        return new MqttUserPropertyImpl(name, value);
    }

    public MqttUserPropertyImpl(ST0 name, ST0 value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public ST0 getName() {
        return this.a;
    }

    @Override
    public ST0 getValue() {
        return this.b;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MqttUserPropertyImpl) {
            final MqttUserPropertyImpl otherProperty = (MqttUserPropertyImpl) other;
            return this.a.equals(otherProperty.a) && this.b.equals(otherProperty.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.a.hashCode();
        // Combines the name and value hashes with factor 31, consistent with equals since both use
        // the same two fields.
        result = 31 * result + this.b.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "(" + this.a + ", " + this.b + ")";
    }

    @Override
    public int compareTo(final pP0 other) {
        final RT0 otherName = other.getName();
        final int nameResult = this.a.compareTo(otherName);
        // Names decide the order, and only equal names fall back to comparing values, so two
        // properties with the same name sort by value.
        return nameResult == 0 ? this.b.compareTo(other.getValue()) : nameResult;
    }
}
