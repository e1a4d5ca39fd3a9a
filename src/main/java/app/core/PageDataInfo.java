package app.core;

/**
 * Size and capacity figures of a page of elements.
 */
public interface PageDataInfo {
  int numAvailable();
  int pageSize();
  int elementSize();
  int maxNumElements();
}
