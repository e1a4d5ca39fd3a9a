/*
 * Callable that reads bytes from a BytesProvider.Source once per call and returns either their
 * count or the array itself, chosen by kind. Callers must cast the Object result to match: Integer
 * for the length kinds, byte[] for the rest.
 */
package app.core;

import java.util.concurrent.Callable;

public final class BytesCallable implements Callable {
	/**
	 * Length kinds are 0, 2, 4, 6, 7, 9, 12 and 14. Array kinds are 1, 3, 5, 8, 10, 11, 13 and
	 * every value outside 0 to 14. Example: for a 16-byte source, kind 7 yields Integer 16 and
	 * kind 8 yields the 16-byte array.
	 */
	public final int kind;

	public final BytesProvider.Source source;

	public BytesCallable(BytesProvider.Source source, int kind) {
		this.kind = kind;

		this.source = source;
	}

	@Override
	public final Object call() throws Exception {
		switch (kind) {
			case 0: {
				byte[] inputBytes = this.source.getBytes();
				// If getBytes returns null, reading length throws NullPointerException, while the
				// array kinds just return null.
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}

			case 1: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}

			case 2: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 3: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 4: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 5: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 6: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 7: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 8: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 9: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 10: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 11: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 12: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			case 13: {
				byte[] inputBytes = this.source.getBytes();

				return inputBytes;
			}
			case 14: {
				byte[] inputBytes = this.source.getBytes();
				int leastBytesOfBlockCiphering = inputBytes.length;

				return leastBytesOfBlockCiphering;
			}
			default: {
				byte[] inputBytes = this.source.getBytes();

				// Negative kinds and kinds above 14 land here.
				return inputBytes;
			}
		}
	}
}
