/*
 * Adapts a Consumer to DoubleValueConsumer and uses the kind fixed at construction to decide how
 * each double is passed on.
 */
package app.core;

import java9.util.function.Consumer;

public final class DoubleConsumerAdapter implements DoubleValueConsumer {

   public final Consumer consumer;
   public final int kind;

   public DoubleConsumerAdapter(Consumer consumer, int kind) {
      this.kind = kind;
      this.consumer = consumer;
   }

   @Override
   public final void accept(double value) {
      // Kind 0 casts the consumer to java9.util.stream.w and passes the primitive value; any other
      // kind boxes it into a Double for the generic Consumer.
      switch(this.kind) {
      case 0:
            ((java9.util.stream.w)this.consumer).accept(value);
         break;
      default:
         Double boxed = value;
         this.consumer.accept(boxed);
      }

   }

   @Override
   public final DoubleValueConsumer andThen(DoubleValueConsumer after) {
      return DoubleConsumerChains.andThen(this, after);
   }
}
