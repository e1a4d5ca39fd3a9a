/*
 * Builder that needs a ServiceModule set through setConfig before build. Each call to build wraps
 * that module in a new ServiceComponent.
 */
package app.core;

public final class ServiceBuilder2 {
  public ServiceModule config;
  
  private ServiceBuilder2() {}
  
  public final ResultSource build() {
    ServiceModule config = this.config;
    if (config != null) {
      return new ServiceComponent(config);
    }
    // With no config set, the message reads "app.core.ServiceModule must be set".
    throw new IllegalStateException(String.valueOf(ServiceModule.class.getCanonicalName()).concat(" must be set"));
  }
  
  public final ServiceBuilder2 setConfig(ServiceModule config) {
    this.config = config;
    return this;
  }

  public ServiceBuilder2(int i) {}
}
