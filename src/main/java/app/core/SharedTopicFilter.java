/*
 * Describes a topic filter in shared-subscription form that exposes its share name and the
 * underlying filter alongside the usual Topic3 queries.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.List;

public interface SharedTopicFilter extends Topic3 {
    /**
     * Shared filters take the form prefix, share name, slash, filter, as in "$share/group/a/b".
     */
    String SHARE_PREFIX = "$share/";

    String getShareName();

    Topic3 getTopicFilter();

    @Override
    boolean matches(Topic3 topicFilter);

    @Override
    boolean matches(Topic2 topic);

    SharedTopicFilterBuilder.FilterBuilderX extendShared();

    @Override
    SharedTopicFilter share(String shareName);

    @Override
    boolean isShared();

    @Override
    List getLevels();

    @Override
    boolean containsSingleLevelWildcard();

    @Override
    boolean containsMultiLevelWildcard();

    @Override
    boolean containsWildcards();

    @Override
    boolean containsShouldNotCharacters();

    @Override
    ByteBuffer toByteBuffer();

    @Override
    TopicFilterFinalStage extend();
}
