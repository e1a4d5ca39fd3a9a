/*
 * Implements a function named "log" on the measurement library's zzai base. zza validates the
 * argument list with zzh.zzi and a count of 1. It then evaluates arguments against the given
 * environment and forwards a level, a message and up to three extra strings to the logger. The two
 * options fixed at construction go along unchanged. With exactly one argument that argument is the
 * message at level 3; otherwise the first argument picks the level and the second is the message.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {

    public final boolean firstLogOption;
    public final boolean secondLogOption;
    public final zzt logger;

    public LogFunction(zzt logger, boolean firstLogOption, boolean secondLogOption) {

        super("log");

        this.logger = logger;
        this.firstLogOption = firstLogOption;
        this.secondLogOption = secondLogOption;
    }

    @Override
    public final zzap zza(zzg environment, List list) {

        zzh.zzi("log", 1, list);

        if (list.size() == 1) {
            logger.a.zza(3, environment.zzb((zzap) list.get(0)).zzi(), Collections.emptyList(), firstLogOption, secondLogOption);

            // All three return paths give the same zzap.zzf value, whatever was logged.
            return zzap.zzf;
        }

        // Map the level code given as first argument to the logger's level; unknown codes fall back to 3.
        int logLevelForFirstParam = com.google.android.gms.internal.measurement.zzh.zzb(environment.zzb((zzap) list.get(0)).zzh());
        // Codes map as 2 to 4, 3 to 1, 5 to 5 and 6 to 2; e.g. code 6 logs at level 2.
        int level;
        if (logLevelForFirstParam != 2) {
            level = 3;
            if (logLevelForFirstParam != 3) {
                if (logLevelForFirstParam != 5) {
                    if (logLevelForFirstParam == 6) {
                        level = 2;
                    }
                } else {
                    level = 5;
                }
            } else {
                level = 1;
            }
        } else {
            level = 4;
        }

        String log = environment.zzb((zzap) list.get(1)).zzi();
        // With exactly two arguments no extras list is built and an immutable empty list is
        // passed.
        if (list.size() == 2) {
            logger.a.zza(level, log, Collections.emptyList(), firstLogOption, secondLogOption);
            return zzap.zzf;
        }

        ArrayList<String> arrayList = new ArrayList<>();
        // Only positions 2, 3 and 4 are evaluated, so with seven arguments positions 5 and 6 are
        // never evaluated or logged.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            arrayList.add(environment.zzb((zzap) list.get(i)).zzi());
        }

        logger.a.zza(level, log, arrayList, firstLogOption, secondLogOption);
        return zzap.zzf;
    }
}
