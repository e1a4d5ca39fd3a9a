/*
 * Callback receiving a will publish together with its auth and publish contexts.
 */
package app.core;

public interface PublishListener {
    void onPublish(AuthContext authContext, WillPublish willPublish, PublishContext publishContext);
}
