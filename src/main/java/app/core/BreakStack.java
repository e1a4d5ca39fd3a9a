/*
 * Keeps two parallel stacks of TagMark entries that are pushed and popped in pairs, so each
 * recorded position stays matched with the tag that broke it.
 */
package app.core;

import java.util.Stack;

public final class BreakStack {
  public final Stack<TagMark> positions;
  public final Stack<TagMark> breakingTags;

  public BreakStack() {
    this.positions = new Stack<>();
    this.breakingTags = new Stack<>();
  }

  public void addBreak(TagMark position, TagMark breakingTag) {
    this.positions.add(position);
    this.breakingTags.add(breakingTag);
  }

  public String getLastBreakingTag() {
    // Throws EmptyStackException when no break has been recorded, so check isEmpty first.
    return this.breakingTags.peek().tag;
  }

  public int getLastBreakingTagPosition() {
    // Returns -1 when empty instead of throwing.
    return this.breakingTags.isEmpty()?-1:this.breakingTags.peek().position;
  }

  public boolean isEmpty() {
    return this.positions.isEmpty();
  }

  public TagMark pop() {
    this.breakingTags.pop();
    return this.positions.pop();
  }
}
