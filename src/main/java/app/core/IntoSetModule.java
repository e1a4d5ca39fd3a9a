/*
 * create passes an empty anonymous IntoSetEntry and its class to Component2.intoSet.
 */
package app.core;

public final class IntoSetModule {
    private IntoSetModule() {
    }

    public static Component2<?> create() {
        return Component2.intoSet(
                new IntoSetEntry() {
                },
                IntoSetEntry.class);
    }

}
