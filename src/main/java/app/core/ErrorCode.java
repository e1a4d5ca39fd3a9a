/*
 * Describes a numeric code, whether it is an error, and who may send or set it.
 */
package app.core;

public interface ErrorCode
{
	boolean canBeSentByClient();
	boolean canBeSentByServer();
	boolean canBeSetByUser();
	int getCode();
	boolean isError();
}
