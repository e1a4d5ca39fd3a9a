/*
 * Supplies a TaggedCoroutineScope keyed by a class tag, given a flow and further values.
 */
package app.core;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface InstanceProvider {
    <T> TaggedCoroutineScope getOrCreate(Flow<? extends T> currentValue, List<? extends T> otherValues, Class<T> tag);
}
