/*
 * Linked list whose nodes wrap one element each. add(E) creates the node, passes it to the
 * inherited add and returns it to the caller.
 */
package app.core;

public class NodeList<E> extends LinkedNodeList<NodeList.Node<E>> {

    public Node<E> add(E e) {
        Node<E> node = new Node<>(e);
        add(node);

        return node;
    }

    public static final class Node<V> extends LinkedNodeList.Node<Node<V>> {

        public final V element;

        public Node(V element) {
            this.element = element;
        }

        public V getElement() {
            return element;
        }
    }
}
