package app.core;

/**
 * Only the string-in, string-out contract is fixed here; the cipher and key handling belong to
 * implementations, and failures arrive as checked exceptions.
 */
public interface CryptoHelper {

    /**
     * Initializes the CryptoHelper for encryption and decryption operations.
     * @return A boolean indicating whether the initialization was successful.
     */
    boolean init();

    /**
     * Encrypts the given original value using the provided token.
     * @param originalValue The original value to be encrypted.
     * @param token The token used for encryption.
     * @return The encrypted value.
     * @throws Exception If any error occurs during the encryption process.
     */
    String encrypt(String originalValue, String token) throws Exception;

    /**
     * Decrypts the given encrypted value using the provided token.
     * @param encryptedValue The encrypted value to be decrypted.
     * @param token The token used for decryption.
     * @return The decrypted value.
     * @throws Exception If any error occurs during the decryption process.
     */
    String decrypt(String encryptedValue, String token) throws Exception;
}
