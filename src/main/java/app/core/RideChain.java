/*
 * Chain link that accepts a successor and turns a Bundle into a StateHolder2.
 */
package app.core;

import android.os.Bundle;

public interface RideChain {
    void nextChain(RideChain next);

    StateHolder2 obtainServerInformation(Bundle bundle);
}
