/*
 * Kotlin declaration container that also exposes its matching Java Class.
 */
package app.core;

import kotlin.reflect.KDeclarationContainer;

import java.util.Collection;

public interface ClassContainer extends KDeclarationContainer {
    Class<?> getJClass();
    
    @Override
    Collection getMembers();
}
