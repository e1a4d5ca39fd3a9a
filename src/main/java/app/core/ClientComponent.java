/*
 * Singleton root component, kept in a static field, that hands out network subcomponent builders.
 */
package app.core;

import dagger.Component;

import javax.inject.Singleton;

@Component
@Singleton
public interface ClientComponent {

    ClientComponent INSTANCE = AppComponent9.create();

    NetworkSubcomponent.Builder clientComponentBuilder();

}
