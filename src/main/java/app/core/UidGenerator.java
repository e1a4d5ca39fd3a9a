/*
 * Builds a UID result from one random UUID, hashed to lowercase hex MD5. A null input gives a null
 * result.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class UidGenerator {
	public static UidResultModel generateUID(ShapeSpec r7) {
		if (r7 == null) {
			return null;
		} else {
			UidResultModel uidResultModel = new UidResultModel();
			String uuid = UUID.randomUUID().toString();
			uidResultModel.setXu(md5Hex(uuid));
			// Xu and Xh both get the hash of the same UUID string, so they are equal.
			uidResultModel.setXh(md5Hex(uuid));
			return uidResultModel;
		}
	}

	public static String md5Hex(String input) {
		byte[] digest = new byte[0];
		try {
			final MessageDigest md = MessageDigest
					.getInstance("MD5");
			digest = md.digest(input.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException | NullPointerException e) {
		}
		StringBuilder hexString = new StringBuilder(digest.length * 2);
		for (byte b : digest) {
			int value = b & 0xFF;
			// Pads single-digit bytes so each byte yields two characters, for example 0x0A gives
			// "0a", and a 16-byte MD5 digest yields 32 characters.
			if (value < 0x10) {
				hexString.append('0');
			}
			hexString.append(Integer.toHexString(value));
		}
		return hexString.toString();
	}
}
