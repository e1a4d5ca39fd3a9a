/*
 * Builds a three-level dependency graph with Dagger's builder and provider types. AppComponent9
 * creates the application-wide providers in its constructor. clientComponentBuilder() yields a
 * client level bound to one ClientConfig2, and that level's connectionComponentBuilder() yields a
 * connection level bound to one ConnectRequest and one ConnectCallbackHolder. The inner classes
 * are non-static, so each connection level reads providers straight from its enclosing client and
 * application instances, and every connection built under one client draws on the same provider
 * objects. Calls must go application, then client, then connection, and only the connection
 * level's bootstrap() turns all three levels into a Bootstrap.
 */
package app.core;

import app.core.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component whose fields are the providers shared by every client and connection
 * level created from it. Its constructor is private, so instances come only from
 * ComponentBuilder.build() or create().
 */
public final class AppComponent9 implements ClientComponent {
   private final Provider<ContextHolder> contextProvider;
   private final Provider<Repository> repositoryProvider;
   private final Provider<PubAckDefaults> storeProvider;
   private final Provider<Settings> settingsProvider;
   private final Provider<ReplayBuffer2> timerProvider;
   private final Provider<Clock> clockProvider;
   private final Provider<Logger> loggerProvider;
   private final Provider<Poller> pollerProvider;
   private final Provider<Network> networkProvider;
   private final Provider<DisconnectPropertiesEncoder> cacheProvider;
   private final Provider<Mqtt5AuthEncoder> parserProvider;
   private final Provider<MqttPacketHandlerRegistry> managerProvider;
   private final Provider<PacketIdentifierPool> dispatcherProvider;
   private final Provider<ReplayBuffer> mapperProvider;
   private final Provider<PubAckEncoderFactory> writerProvider;
   private final Provider<SubscriptionFilter> filterProvider;
   private final Provider<ResolverChain> resolverProvider;
   private final Provider<PubCompPacketProvider> validatorProvider;
   private final Provider<Scanner> scannerProvider;
   private final Provider<Formatter> formatterProvider;
   private final Provider<DisconnectEncoder> listenerProvider;
   private final Provider<EncoderLazyB> handlerProvider;
   private final Provider<Session> sessionProvider;
   private final Provider<Auth> authProvider;
   private final Provider<PubAckDecoder> tokenProvider;
   private final Provider<Channel> channelProvider;
   private final Provider<MqttPubRelDecoder> peerProvider;
   private final Provider<Stream> streamProvider;
   private final Provider<Socket> socketProvider;
   private final Provider<Pipe> pipeProvider;
   private final Provider<Qos> qosProvider;
   private final Provider<Sink> sinkProvider;
   private final Provider<Gate> gateProvider;
   private final Provider<Mqtt5PacketHandlerMap> bridgeProvider;
   private final Provider<Model> modelProvider;
   private final Provider<State> stateProvider;
   private final Provider<MqttPacketIdDecoder> factoryProvider;
   private final Provider<PacketIdDecoder2> eventProvider;
   private final Provider<Vault> vaultProvider;
   private final Provider<PacketIdDecoder> codecProvider;
   private final Provider<SubAckDecoder> indexProvider;
   private final Provider<Page> pageProvider;
   private final Provider<MqttPacketRouter> engineProvider;
   private final Provider<RecordData> recordProvider;
   private final Provider<Retry> retryProvider;

   /**
    * Assigns providers strictly in dependency order, each one before any factory that receives it.
    * Reading a final field before it is assigned does not compile, so a new provider must be
    * placed above its first consumer. Most providers come from argument-less create() calls.
    * repositoryProvider and the four aggregates (manager, handler, bridge and engine) take earlier
    * fields as arguments.
    */
   private AppComponent9() {
      this.contextProvider = LazyWrappers.provider(ContextHolderFactory.create());
      this.repositoryProvider = LazyWrappers.provider(RepositoryFactory.create(this.contextProvider));
      this.storeProvider = LazyWrappers.provider(PubAckDefaultsFactory.create());
      this.settingsProvider = LazyWrappers.provider(ScopedFactory.create());
      this.timerProvider = LazyWrappers.provider(ReplayBuffer2Factory.create());
      this.clockProvider = LazyWrappers.provider(ClockFactory.create());
      this.loggerProvider = LazyWrappers.provider(LoggerFactory.create());
      this.pollerProvider = LazyWrappers.provider(PollerFactory.create());
      this.networkProvider = LazyWrappers.provider(NetworkFactory.create());
      this.cacheProvider = LazyWrappers.provider(DisconnectPropertiesEncoderFactory.create());
      this.parserProvider = LazyWrappers.provider(Mqtt5AuthEncoderFactory.create());
      // Aggregate of the eleven providers above it. networkProvider is passed here and again to
      // handlerProvider below, so both aggregates draw from the same provider object.
      this.managerProvider = LazyWrappers.provider(
         MqttPacketHandlerRegistryFactory.create(
            this.repositoryProvider,
            this.contextProvider,
            this.storeProvider,
            this.settingsProvider,
            this.timerProvider,
            this.clockProvider,
            this.loggerProvider,
            this.pollerProvider,
            this.networkProvider,
            this.cacheProvider,
            this.parserProvider
         )
      );
      this.dispatcherProvider = LazyWrappers.provider(PacketIdentifierPoolFactory.create());
      this.mapperProvider = LazyWrappers.provider(ReplayBufferFactory.create());
      this.writerProvider = LazyWrappers.provider(PubAckEncoderFactoryProvider.create());
      this.filterProvider = LazyWrappers.provider(SubscriptionFilterFactory.create());
      this.resolverProvider = LazyWrappers.provider(ResolverChainFactory.create());
      this.validatorProvider = LazyWrappers.provider(PubCompPacketProviderFactory.create());
      this.scannerProvider = LazyWrappers.provider(ScannerFactory.create());
      this.formatterProvider = LazyWrappers.provider(FormatterFactory.create());
      this.listenerProvider = LazyWrappers.provider(DisconnectEncoderFactory.create());
      // Takes ten providers: the nine created just above it plus the shared networkProvider.
      this.handlerProvider = LazyWrappers.provider(
         EncoderLazyBFactory.create(
            this.dispatcherProvider,
            this.mapperProvider,
            this.writerProvider,
            this.filterProvider,
            this.resolverProvider,
            this.validatorProvider,
            this.scannerProvider,
            this.formatterProvider,
            this.networkProvider,
            this.listenerProvider
         )
      );
      this.sessionProvider = LazyWrappers.provider(SessionFactory.create());
      this.authProvider = LazyWrappers.provider(ObjectFactory.create());
      this.tokenProvider = LazyWrappers.provider(PubAckDecoderFactory.create());
      this.channelProvider = LazyWrappers.provider(ChannelFactory.create());
      this.peerProvider = LazyWrappers.provider(MqttPubRelDecoderFactory.create());
      this.streamProvider = LazyWrappers.provider(StreamFactory.create());
      this.socketProvider = LazyWrappers.provider(SocketFactory.create());
      this.pipeProvider = LazyWrappers.provider(PipeFactory.create());
      this.qosProvider = LazyWrappers.provider(QosFactory.create());
      this.sinkProvider = LazyWrappers.provider(SinkFactory.create());
      this.gateProvider = LazyWrappers.provider(GateFactory.create());
      // Takes the eleven providers from sessionProvider through gateProvider. qosProvider is also
      // handed to engineProvider, so the two aggregates share it.
      this.bridgeProvider = LazyWrappers.provider(
         ProvidersFactory.create(
            this.sessionProvider,
            this.authProvider,
            this.tokenProvider,
            this.channelProvider,
            this.peerProvider,
            this.streamProvider,
            this.socketProvider,
            this.pipeProvider,
            this.qosProvider,
            this.sinkProvider,
            this.gateProvider
         )
      );
      this.modelProvider = LazyWrappers.provider(ModelFactory.create());
      this.stateProvider = LazyWrappers.provider(StateFactory.create());
      this.factoryProvider = LazyWrappers.provider(ProviderFactory.create());
      this.eventProvider = LazyWrappers.provider(SingletonFactory.create());
      this.vaultProvider = LazyWrappers.provider(VaultFactory.create());
      this.codecProvider = LazyWrappers.provider(PacketIdDecoderFactory.create());
      this.indexProvider = LazyWrappers.provider(SubAckDecoderFactory.create());
      this.pageProvider = LazyWrappers.provider(PageFactory.create());
      // Nine inputs: the eight providers from modelProvider to pageProvider, plus qosProvider from
      // the previous group.
      this.engineProvider = LazyWrappers.provider(
         MqttPacketRouterFactory.create(
            this.modelProvider,
            this.stateProvider,
            this.factoryProvider,
            this.eventProvider,
            this.vaultProvider,
            this.codecProvider,
            this.indexProvider,
            this.pageProvider,
            this.qosProvider
         )
      );
      // recordProvider and retryProvider are not used at this level. ConnectionComponent reads
      // them through AppComponent9.this for pipelineProvider and flowProvider.
      this.recordProvider = LazyWrappers.provider(RecordFactory.create());
      this.retryProvider = LazyWrappers.provider(RetryFactory.create());
   }

   /**
    * Returns a fresh builder on every call. Because the builder is an inner class, it and the
    * client level it builds stay tied to this component's providers.
    */
   @Override
   public NetworkSubcomponent.Builder clientComponentBuilder() {
      return new AppComponent9.ClientComponentBuilder();
   }

   /**
    * builder() and create() both go through ComponentBuilder, which takes no inputs, so create()
    * is only a shortcut. Each call constructs a separate graph with its own provider objects.
    */
   public static AppComponent9.ComponentBuilder builder() {
      return new AppComponent9.ComponentBuilder();
   }

   public static ClientComponent create() {
      return new AppComponent9.ComponentBuilder().build();
   }

   /**
    * Collects the one required ClientConfig2. Calling clientConfig again replaces the stored
    * value. build() may run more than once, each time making a new client level with the same
    * config.
    */
   private final class ClientComponentBuilder implements NetworkSubcomponent.Builder {
      private ClientConfig2 clientConfig;

      private ClientComponentBuilder() {
      }

      @Override
      public AppComponent9.ClientComponentBuilder clientConfig(ClientConfig2 clientConfig) {
         // Dagger's checkNotNull throws NullPointerException for a null config, so the field only
         // ever holds a real value.
         this.clientConfig = Preconditions.checkNotNull(clientConfig);
         return this;
      }

      @Override
      public NetworkSubcomponent build() {
         // Throws IllegalStateException if clientConfig(...) was never called before build().
         Preconditions.checkBuilderRequirement(this.clientConfig, ClientConfig2.class);
         return new AppComponent9.ClientSubcomponent(this.clientConfig);
      }
   }

   /**
    * Client level, one instance per build() call. It holds the handlers shared by every connection
    * built from it.
    */
   private final class ClientSubcomponent implements NetworkSubcomponent {
      private final Factory clientConfigFactory;
      private final Provider<SubscriptionRegistry> sessionStateProvider;
      private final Provider<SubscriptionHandler> subscriptionProvider;
      private final Provider<IncomingQosHandler> incomingQosProvider;
      private final Provider<OutgoingQosHandler> outgoingQosProvider;
      private final Provider<ClientHandlers> dispatchProvider;

      private ClientSubcomponent(ClientConfig2 clientConfig) {
         // Wraps the config as a fixed-instance factory. Every consumer in this level and in the
         // connection level then receives this same config object.
         this.clientConfigFactory = InstanceFactory.create(clientConfig);
         // sessionStateProvider is handed to both subscriptionProvider and incomingQosProvider, so
         // those two handlers are built from one shared provider.
         this.sessionStateProvider = LazyWrappers.provider(SubscriptionRegistryFactory.create());
         this.subscriptionProvider = LazyWrappers.provider(SubscriptionHandlerFactory.create(this.clientConfigFactory, this.sessionStateProvider));
         this.incomingQosProvider = LazyWrappers.provider(IncomingQosHandlerFactory.create(this.clientConfigFactory, this.sessionStateProvider));
         this.outgoingQosProvider = LazyWrappers.provider(OutgoingQosHandlerFactory.create(this.clientConfigFactory));
         // Combines the three handler providers above. It has to be assigned after them because it
         // reads all three.
         this.dispatchProvider = LazyWrappers.provider(
            ClientHandlersFactory.create(this.subscriptionProvider, this.incomingQosProvider, this.outgoingQosProvider)
         );
      }

      @Override
      public ConnectionSubcomponent.Builder connectionComponentBuilder() {
         return new AppComponent9.ClientSubcomponent.ConnectionComponentBuilder();
      }

      @Override
      public IncomingQosHandler incomingQosHandler() {
         // Each accessor delegates to its provider's get(). Whether repeated calls return one
         // instance depends on LazyWrappers.provider.
         return this.incomingQosProvider.get();
      }

      @Override
      public OutgoingQosHandler outgoingQosHandler() {
         return this.outgoingQosProvider.get();
      }

      @Override
      public SubscriptionHandler subscriptionHandler() {
         return this.subscriptionProvider.get();
      }

      /**
       * Connection level, created once per ConnectRequest and ConnectCallbackHolder pair. It mixes
       * its own two inputs with providers read through ClientSubcomponent.this and
       * AppComponent9.this.
       */
      private final class ConnectionComponent implements ConnectionSubcomponent {
         private final Factory connectSource;
         private final Factory connAckSource;
         private final Provider<SlotRegistry> authProvider;
         private final Provider<SupportPresenter> pingProvider;
         private final Provider<PublishHandler> publishProvider;
         private final Provider<EventDependency> subscribeProvider;
         private final Provider<ServiceImpl> retainProvider;
         private final Provider<ConnectionHandler> willProvider;
         private final Provider<AcknowledgeHandler> acknowledgeProvider;
         private final Provider<AuthHandler> pipelineProvider;
         private final Provider<FlowController> flowProvider;
         private final Provider<BootstrapDependency> bootstrapProvider;

         private ConnectionComponent(ConnectRequest connectRequest, ConnectCallbackHolder connAckFlow) {
            // Both runtime inputs are wrapped as fixed-instance factories, so the providers below
            // can take them like any other dependency.
            this.connectSource = InstanceFactory.create(connectRequest);
            this.connAckSource = InstanceFactory.create(connAckFlow);
            // Takes the client config plus the application-level managerProvider and
            // handlerProvider. pingProvider on the next line depends on it, so it must be assigned
            // first.
            this.authProvider = LazyWrappers.provider(
               MessageEncodersFactory.create(
                  ClientSubcomponent.this.clientConfigFactory, AppComponent9.this.managerProvider, AppComponent9.this.handlerProvider
               )
            );
            this.pingProvider = LazyWrappers.provider(SupportPresenterFactory.create(this.authProvider));
            // Takes the client config with the application-level bridgeProvider and
            // engineProvider. subscribeProvider depends on it and is assigned right after.
            this.publishProvider = LazyWrappers.provider(
               MessageDecodersFactory.create(ClientSubcomponent.this.clientConfigFactory, AppComponent9.this.bridgeProvider, AppComponent9.this.engineProvider)
            );
            this.subscribeProvider = LazyWrappers.provider(RequestHandlerFactory.create(this.publishProvider, ClientSubcomponent.this.clientConfigFactory, this.connectSource));
            // retainProvider needs both runtime inputs, the client's dispatchProvider and
            // subscribeProvider, so it follows them. willProvider below shares the same
            // dispatchProvider.
            this.retainProvider = LazyWrappers.provider(
               ServiceFactory.create(
                  this.connectSource, this.connAckSource, ClientSubcomponent.this.clientConfigFactory, ClientSubcomponent.this.dispatchProvider, this.subscribeProvider
               )
            );
            this.willProvider = LazyWrappers.provider(DualDependencyFactory.create(ClientSubcomponent.this.clientConfigFactory, ClientSubcomponent.this.dispatchProvider));
            this.acknowledgeProvider = LazyWrappers.provider(AcknowledgeHandlerFactory.create(ClientSubcomponent.this.clientConfigFactory, this.connectSource));
            // Chains connectSource, acknowledgeProvider from the line above and the
            // application-level recordProvider.
            this.pipelineProvider = LazyWrappers.provider(AuthHandlerFactory.create(this.connectSource, this.acknowledgeProvider, AppComponent9.this.recordProvider));
            this.flowProvider = LazyWrappers.provider(FlowControllerFactory.create(AppComponent9.this.retryProvider));
            // Gathers the config, both runtime inputs and the five providers built above. It must
            // be assigned last because it reads all of them.
            this.bootstrapProvider = LazyWrappers.provider(
               BootstrapDependencyFactory.create(
                  ClientSubcomponent.this.clientConfigFactory,
                  this.connectSource,
                  this.connAckSource,
                  this.pingProvider,
                  this.retainProvider,
                  this.willProvider,
                  this.pipelineProvider,
                  this.flowProvider
               )
            );
         }

         @Override
         public Bootstrap bootstrap() {
            // Gets the BootstrapDependency and passes it to BootstrapFactory.provideBootstrap,
            // whose result is returned. This is the connection level's only output.
            return BootstrapFactory.provideBootstrap(this.bootstrapProvider.get());
         }
      }

      /**
       * build() needs both connect(...) and connAckFlow(...) to have been called. A missing one
       * raises IllegalStateException, and either setter given null throws NullPointerException.
       */
      private final class ConnectionComponentBuilder implements ConnectionSubcomponent.Builder {
         private ConnectRequest connectRequest;
         private ConnectCallbackHolder connAckRequest;

         private ConnectionComponentBuilder() {
         }

         @Override
         public AppComponent9.ClientSubcomponent.ConnectionComponentBuilder connect(ConnectRequest connectRequest) {
            this.connectRequest = Preconditions.checkNotNull(connectRequest);
            return this;
         }

         @Override
         public AppComponent9.ClientSubcomponent.ConnectionComponentBuilder connAckFlow(ConnectCallbackHolder connAckFlow) {
            this.connAckRequest = Preconditions.checkNotNull(connAckFlow);
            return this;
         }

         @Override
         public ConnectionSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.connectRequest, ConnectRequest.class);
            Preconditions.checkBuilderRequirement(this.connAckRequest, ConnectCallbackHolder.class);
            return new AppComponent9.ClientSubcomponent.ConnectionComponent(this.connectRequest, this.connAckRequest);
         }
      }
   }

   /**
    * Takes no inputs. build() just calls the private constructor, so all application-level
    * provider objects are created at that moment.
    */
   public static final class ComponentBuilder {
      private ComponentBuilder() {
      }

      public ClientComponent build() {
         return new AppComponent9();
      }
   }
}
