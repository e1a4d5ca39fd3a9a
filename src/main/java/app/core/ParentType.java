package app.core;

/** Plain base class of ChildType; it adds no members of its own. */
public class ParentType {
}
