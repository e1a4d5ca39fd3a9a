/*
 * A Dagger subcomponent built from AppModule that exposes a connection component builder and the
 * QoS and subscription handlers; its builder takes a ClientConfig2 before build.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
   modules = {AppModule.class}
)
public interface NetworkSubcomponent {

   ConnectionComponent.Builder connectionComponentBuilder();

   IncomingQosHandler incomingQosHandler();

   OutgoingQosHandler outgoingQosHandler();

   SubscriptionHandler subscriptionHandler();

   @Subcomponent.Builder
   public interface Builder {

      NetworkSubcomponent build();

      /**
       * Makes the passed config injectable anywhere within this subcomponent's graph.
       */
      @BindsInstance
      NetworkSubcomponent.Builder clientConfig(ClientConfig2 clientConfig);
   }
}
