/*
 * Packs many two-argument actions into one BiConsumerAction, chosen by a classId fixed at
 * construction. The actions include adding an element to a collection or set, appending text, and
 * feeding one value to both halves of a ReducingPair. Others merge summary objects or running sums
 * and counts held in arrays. The fallback closes a channel on a connection error. Both arguments
 * arrive as Object and are cast in each branch, so a classId that does not match the argument
 * types surfaces as ClassCastException.
 */
package app.core;

import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked"})
public final class ConsumerAdapter2 implements BiConsumerAction {
  public final int classId;

  public ConsumerAdapter2(int classId) {
      this.classId = classId;
  }

  @Override
  public final void accept(Object target, Object value) {
      // Ids 0 to 15 select the listed branches; any other id reaches the default channel-closing
      // branch.
      switch (this.classId) {
          case 0:
              ((MergeableSketch)target).add((CharSequence)value);
              break;
          case 1:
              ((Collection)target).add(value);
              break;
          case 2:
              ((List)target).add(value);
              break;
          case 3:
              ((Set)target).add(value);
              break;
          case 4:
              ((java9.util.stream.b.a)target).accept(value);
              break;
          case 5:
              ((StringBuilder)target).append((CharSequence)value);
              break;
          case 6:
              // The same value goes to both reducers, each with its own accumulated state, first
              // reducer then second.
              ReducingPair pair = (ReducingPair)target;
              pair.firstReducer.accept(pair.firstValue, value);
              pair.secondReducer.accept(pair.secondValue, value);
              break;
          // Case 7 adds one element, while case 8 merges a whole second set; elements already in
          // the target keep their position and new ones are appended.
          case 7:
              ((LinkedHashSet)target).add(value);
              break;
          case 8:
              ((LinkedHashSet)target).addAll((LinkedHashSet)value);
              break;
          case 9:
              ((CombinableStats)target).combine((CombinableStats)value);
              break;
          case 10: {
              // Slots 0 and 1 of the other array go through b, the second one negated; slot 2 is
              // added directly, and slot 3 only in case 10.
              double[] sums = (double[])target;
              double[] otherSums = (double[])value;
              java9.util.stream.b.b(sums, otherSums[0]);
              java9.util.stream.b.b(sums, -otherSums[1]);
              sums[2] += otherSums[2];
              sums[3] += otherSums[3];
              break;
          }
          case 11: {
              double[] sums = (double[])target;
              double[] otherSums = (double[])value;
              java9.util.stream.b.b(sums, otherSums[0]);
              java9.util.stream.b.b(sums, -otherSums[1]);
              sums[2] += otherSums[2];
              break;
          }
          case 12:
              ((CombinableSummary)target).combine((CombinableSummary)value);
              break;
          case 13: {
              long[] counts = (long[])target;
              long[] otherCounts = (long[])value;
              // Cases 13 and 14 do the same work: they add slots 0 and 1 element-wise into the
              // target array.
              counts[0] += otherCounts[0];
              counts[1] += otherCounts[1];
              break;
          }
          case 14: {
              long[] counts = (long[])target;
              long[] otherCounts = (long[])value;
              counts[0] += otherCounts[0];
              counts[1] += otherCounts[1];
              break;
          }
          case 15:
              ((CombinableAccumulator)target).combine((CombinableAccumulator)value);
              break;
          default:
              // Wraps the incoming Throwable in a ConnectionFailedException and closes the
              // handle's channel with it.
              ChannelHandle handle = (ChannelHandle)target;
              Throwable error = (Throwable)value;
              DisconnectHelper.close(handle.channel(), new ConnectionFailedException(error));
      }

  }

  @Override
  public final BiConsumerAction andThen(BiConsumerAction next) {
      return ObservableOperators.concat(this, next);
  }
}
