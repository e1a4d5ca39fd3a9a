/*
 * Single-method contract that builds a Component from ComponentArgs.
 */
package app.core;

public interface ComponentFactory2 {
    Component create(ComponentArgs args);
}
