/*
 * String and byte helpers for Base64 conversion and for hex-encoded MD5 and SHA-1 digests. Each
 * function returns an empty string for empty input, and the digest functions encode text as UTF-8
 * before hashing. encryptUUid uses toHex to turn digest bytes into two lowercase hex characters
 * per byte. md5 and sha1 format their hex themselves.
 */
package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Formatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TextCodec {
    /**
     * Decodes Base64 bytes with default flags and reads the result as UTF-8, e.g. the bytes of
     * "aGk=" give "hi"; malformed input makes Base64.decode throw IllegalArgumentException, which
     * is not caught here.
     */
    public static final String Base64Decode(byte[] $this$Base64Decode) {
        String str;
        Intrinsics.checkNotNullParameter($this$Base64Decode, "<this>");
        if (!($this$Base64Decode.length == 0)) {
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                byte[] data = android.util.Base64.decode($this$Base64Decode, 0);
                Intrinsics.checkNotNullExpressionValue(data, "data");
                Charset charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                str = new String(data, charset);
            } catch (UnsupportedEncodingException unused) {
                return "";
            }
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    public static final String Base64Encode(byte[] $this$Base64Encode) {
        byte[] notEmpty;
        String encodeToString;
        Intrinsics.checkNotNullParameter($this$Base64Encode, "<this>");
        if (!($this$Base64Encode.length == 0)) {
            notEmpty = $this$Base64Encode;
        } else {
            notEmpty = null;
        }
        if (notEmpty == null) {
            return "";
        }
        // DEFAULT flags wrap long output with line breaks and end it with a newline, so callers
        // comparing results must allow for those characters.
        encodeToString = android.util.Base64.encodeToString($this$Base64Encode, 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(this, Base64.DEFAULT)");
        return encodeToString;
    }

    public static final String toHex(byte[] $this$toHex) {
        Formatter formatter = new Formatter();
        for (byte b : $this$toHex) {
            // %02x pads each byte to two lowercase hex digits, and Formatter treats a negative
            // byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            formatter.format("%02x", new Object[]{Byte.valueOf(b)});
        }
        String obj = formatter.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "formatter.toString()");
        formatter.close();
        return obj;
    }

    /**
     * Returns the lowercase hex SHA-1 of the UTF-8 text, 40 characters long; any exception caught
     * below yields an empty string.
     */
    public static final String encryptUUid(String $this$encryptUUid) {
        Intrinsics.checkNotNullParameter($this$encryptUUid, "<this>");
        String str = null;
        if ($this$encryptUUid.length() > 0) {
            str = $this$encryptUUid;
        }
        if (str == null) {
            return "";
        }
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.reset();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = $this$encryptUUid.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "crypt.digest()");
            return toHex(digest);
        } catch (NoSuchAlgorithmException unused) {
            return "";
        } catch (UnsupportedEncodingException unused2) {
            return "";
        } catch (NullPointerException unused3) {
            return "";
        }
    }

    public static final String md5(String $this$md5) {
        byte[] digest;
        Intrinsics.checkNotNullParameter($this$md5, "<this>");
        String str = null;
        if ($this$md5.length() > 0) {
            str = $this$md5;
        }
        if (str == null) {
            return "";
        }
        // Fallback digest for the catch clauses: being empty, it makes the hex loop produce an
        // empty string.
        byte[] hash = {};
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            MessageDigest digest2 = MessageDigest.getInstance("MD5");
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = $this$md5.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            digest = digest2.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "getInstance(\"MD5\")\n     \u2026eArray(charset(\"UTF-8\")))");
        } catch (NoSuchAlgorithmException unused) {
            digest = hash;
        } catch (UnsupportedEncodingException unused2) {
            digest = hash;
        } catch (NullPointerException unused3) {
            digest = hash;
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte digestByte : digest) {
            // Masking with 255 gives the unsigned value and values under 16 get a leading zero, so
            // byte -1 becomes "ff" and 5 becomes "05", two characters per byte.
            int i = digestByte & 255;
            if (i < 16) {
                hex.append('0');
            }
            hex.append(Integer.toHexString(i));
        }
        String sb = hex.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "hex.toString()");
        return sb;
    }

    public static final String sha1(String $this$sha1) {
        MessageDigest instance;
        Intrinsics.checkNotNullParameter($this$sha1, "<this>");
        String str = null;
        if ($this$sha1.length() > 0) {
            str = $this$sha1;
        }
        if (str == null) {
            return "";
        }
        try {
            // If SHA-1 cannot be obtained, instance stays null and hash keeps its empty value.
            instance = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException unused) {
            instance = null;
        } catch (NullPointerException unused2) {
            instance = null;
        }
        byte[] hash = {};
        if (instance != null) {
            instance.reset();
            byte[] bytes = $this$sha1.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest.digest(this.toByteArray())");
            hash = digest;
        }
        kotlin.jvm.internal.StringCompanionObject defaultLocale = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // The width comes from the hash length, e.g. a 20-byte SHA-1 gives "%040X", so the
        // positive BigInteger of the hash is zero-padded to 40 uppercase hex digits, which are
        // then lowercased.
        String format = String.format("%0" + (hash.length * 2) + "X", Arrays.copyOf(new Object[]{new BigInteger(1, hash)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        String lowerCase = format.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return lowerCase;
    }
}
