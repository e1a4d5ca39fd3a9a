/*
 * Mutable event record holding an id, a type and a command sequence number, which stays at -1
 * until set.
 */
package app.core;

public class MapEvent {
    public int id;
    public int type;
    public long commandSequenceNumber;

    public MapEvent(int id, int type) {
        this.id = id;
        this.type = type;

        commandSequenceNumber = -1;
    }

    public final long getCommandSequenceNumber() {
        return commandSequenceNumber;
    }

    public final int getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final void setCommandSequenceNumber(long commandSequenceNumber) {
        this.commandSequenceNumber = commandSequenceNumber;
    }


    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike the setter, this returns the same object rather than a copy, so the call can be
     * chained onto construction, and every holder of the reference sees the change.
     */
    public final MapEvent withCommandSequenceNumber(long commandSequenceNumber) {
        this.commandSequenceNumber = commandSequenceNumber;
        return this;
    }

}
