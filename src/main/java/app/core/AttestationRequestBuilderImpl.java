/*
 * Collects a nonce and an optional cloud project number, then builds an AttestationRequestImpl
 * from them. The nonce must be set before build; the project number may stay null.
 */
package app.core;

public final class AttestationRequestBuilderImpl extends AttestationRequest.AttestationRequestBuilder {
  public String nonce;
  public Long cloudProjectNumber;

  @Override
  public final AttestationRequest.AttestationRequestBuilder setNonce(String nonce) {
    if (nonce == null) {
      throw new NullPointerException("Null nonce");
    } else {
      this.nonce = nonce;
      return this;
    }
  }

  @Override
  public final AttestationRequest.AttestationRequestBuilder setCloudProjectNumber(long cloudProjectNumber) {
    // The long is boxed into the Long field, so the field stays null only if this setter is never
    // called.
    this.cloudProjectNumber = cloudProjectNumber;
    return this;
  }

  @Override
  public final AttestationRequest build() {
    String nonce = this.nonce;
    if (nonce == null) {
      throw new IllegalStateException("Missing required properties: nonce");
    } else {
      return new AttestationRequestImpl(nonce, cloudProjectNumber);
    }
  }
}
