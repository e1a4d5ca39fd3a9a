package app.core;

/**
 * Fixed table of 16 encoder slots. get returns null for indices below 0 or from 16 up, and for
 * slots never filled.
 */
public abstract class SlotRegistry {
    public final Encoder<?>[] slots = new Encoder[16];

    public final Encoder<?> get(int slot) {
        if (slot < 0) {
            return null;
        }
        Encoder<?>[] encoderArr = this.slots;
        if (slot >= encoderArr.length) {
            return null;
        }
        return encoderArr[slot];
    }
}
