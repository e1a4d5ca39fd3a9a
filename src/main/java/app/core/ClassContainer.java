package app.core;

import java.util.Collection;

public interface ClassContainer extends MemberContainer {
    Class<?> getJClass();
    
    /**
     * Restates the inherited member with a raw Collection type.
     */
    @Override
    Collection getMembers();
}
