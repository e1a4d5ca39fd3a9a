/*
 * Supplies a Netty SelectStrategy each time newSelectStrategy is called.
 */
package app.core;

import io.netty.channel.SelectStrategy;

public interface SelectStrategyFactory
{
    SelectStrategy newSelectStrategy();
}
