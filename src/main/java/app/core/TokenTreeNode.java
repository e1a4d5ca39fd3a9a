/*
 * Tree node wrapping either a ContentSource or a ContentToken, each set by its own constructor.
 * Content and token queries use the source when present and otherwise fall back to the token.
 * Removal detaches that token from the stored parent node, though getParent reports null.
 */
package app.core;

public final class TokenTreeNode extends RideInfo {
    public ContentToken fallbackContent;
    public final RideInfo parentNode;
    public ContentSource primaryContent;

    public TokenTreeNode(ContentSource contentSource, RideInfo parentNode) {
        super("");
        this.primaryContent = contentSource;
        this.parentNode = parentNode;
    }

    public String getContent() {
        ContentSource contentSource = this.primaryContent;
        if (contentSource != null) {
            return contentSource.getContent();
        }
        // Reached only when no source is set, so the token set by the second constructor supplies
        // the content.
        return this.fallbackContent.getContent();
    }

    @Override
    public RideInfo getParent() {
        return null;
    }

    public SerializableNode getToken() {
        ContentSource contentSource = this.primaryContent;
        if (contentSource == null) {
            return this.fallbackContent;
        }
        return contentSource;
    }

    @Override
    public boolean removeFromTree() {
        this.parentNode.removeChild(getToken());
        return true;
    }

    public TokenTreeNode(ContentToken contentToken, RideInfo parentNode) {
        super("");
        this.fallbackContent = contentToken;
        this.parentNode = parentNode;
    }
}
