/*
 * Function2 that forwards its argument to one of three setters of a Mqtt5PublishBuilders, chosen
 * by a selector fixed at construction. It returns whatever that setter returns.
 */
package app.core;

public final class SelectorFunction implements Function2 {
   public final int selector;
   public final Mqtt5PublishBuilders source;

   public SelectorFunction(Mqtt5PublishBuilders source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final Function2 andThen(Function2 after) {
      int selector = this.selector;
      // Composition is delegated to FunctionComposition, with this function applied before after.
      return FunctionComposition.andThen(this, after);
   }

   // The selector picks which builder setter receives the argument
   @Override
   public final Object apply(Object value) {
      switch(this.selector) {
      case 0:
         // The value is cast to the setter's parameter type, so an argument of the wrong type
         // fails with ClassCastException.
         return this.source.responseTopic((Topic)value);
      case 1:
         return this.source.userProperties((Mqtt5UserProperties)value);
      // Every selector other than 0 and 1, for example 2 or -1, sets the topic.
      default:
         return this.source.topic((Topic)value);
      }
   }

   @Override
   public final Function2 compose(Function2 before) {
      int selector = this.selector;
      return FunctionComposition.compose(this, before);
   }
}
