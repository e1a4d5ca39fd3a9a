/*
 * Supplier that returns a new object on each get() call, chosen by the kind fixed at construction.
 * Kinds 0 to 20 allocate fresh maps, sets, lists, string builders, zero-filled numeric arrays or
 * accumulator objects. Kinds 21, 24 and 25 return the empty value of a stream type. Several kinds
 * yield the same shape; for example 2, 10, 22 and 23 all give a long[2].
 */
package app.core;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import java9.util.function.Supplier;

/**
 * Supplies a fresh container or value chosen by {@code kind}.
 */
public final class FactorySupplier implements Supplier {

    /**
     * Never validated: any value outside 0 to 25, including a negative one, reaches the default
     * branch and returns Utf8Old.a().
     */
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new HashMap();
            case 1:
                return new ConcurrentHashMap();
            case 2:
                // Java zero-fills new arrays, so each caller starts from fresh counters and never
                // shares them with another call.
                return new long[2];
            case 3:
                return new CombinableStats();
            case 4:
                return new CombinableSummary();
            case 5:
                return new CombinableAccumulator();
            case 6:
                return new double[3];
            case 7:
                return new long[1];
            case 8:
                return new int[1];
            case 9:
                return new StringBuilder();
            case 10:
                return new long[2];
            case 11:
                return new ArrayList();
            case 12:
                return new HashSet();
            case 13:
                return new double[4];
            case 14:
                return new LinkedHashSet();
            case 15:
                return new double[4];
            case 16:
                return new double[3];
            case 17:
                return new java9.util.stream.h.b.d<>();
            case 18:
                return new java9.util.stream.h.b.b_2();
            case 19:
                return new java9.util.stream.h.b.c();
            case 20:
                return new java9.util.stream.h.b.a();
            case 21:
                return Flowable.empty();
            case 22:
                return new long[2];
            case 23:
                return new long[2];
            case 24:
                return FlowableBase.empty();
            case 25:
                return Observable2.empty();
            default:
                return Utf8Old.a();
        }
    }
}
