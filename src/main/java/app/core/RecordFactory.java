/*
 * Factory for RecordData that builds a new instance on every get(), while create() always returns
 * one shared factory held in the nested Holder class.
 */
package app.core;

public final class RecordFactory implements Factory<RecordData> {
    public static RecordFactory create() {
        return Holder.INSTANCE;
    }

    public static RecordData newInstance() {
        return new RecordData();
    }

    @Override
    public RecordData get() {
        return newInstance();
    }

    public static final class Holder {
        public static final RecordFactory INSTANCE = new RecordFactory();

        private Holder() {
        }
    }
}
