/*
 * Takes one CPU metric reading from the owning collector at the stored timer and appends it to the
 * collector's reading list. Both switch branches run the same steps, so type does not change the
 * outcome.
 */
package app.core;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuMetricRunnable implements Runnable {
  public final Timer timer;
  public final CpuMetricCollector owner;

    public CpuMetricRunnable(CpuMetricCollector collector, Timer timer, int i) {
        this.type = i;
        this.owner = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                CpuMetricReading reading = this.owner.readCpuMetric(this.timer);
                // A null reading is skipped, so this runnable adds nothing to the list in that
                // case.
                if (reading != null) {
                    this.owner.cpuMetricReadings.add(reading);
                }
                break;
            }
            default: {
                CpuMetricReading reading = this.owner.readCpuMetric(this.timer);
                if (reading != null) {
                    this.owner.cpuMetricReadings.add(reading);
                }
                break;
            }
        }
    }

    public final int type;
}
