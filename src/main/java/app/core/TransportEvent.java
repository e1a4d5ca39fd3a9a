/*
 * Immutable AutoValue record of one event to send: the event, its encoding, a transformer from
 * payload to bytes, a transport context and a transport name. Instances are built only through
 * builder(), which returns the generated implementation's builder.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportEvent
{
    public static Builder builder() {
        return new TransportEventBuilderImpl.Builder();
    }
    
    public abstract Event<?> getEvent();
    
    public abstract Encoding getEncoding();
    
    /**
     * Applies the transformer to the event's payload on each call, casting away the wildcard.
     * Nothing is cached, so every call encodes again.
     */
    public byte[] getPayload() {
        return ((Transformer<Object, byte[]>)this.getTransformer()).apply((Object)this.getEvent().getPayload());
    }
    
    public abstract Transformer<?, byte[]> getTransformer();
    
    public abstract ScheduledTask getTransportContext();
    
    public abstract String getTransportName();
    
    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract TransportEvent build();
        
        public abstract TransportEventBuilderImpl.Builder setEncoding(final Encoding p0);
        
        public abstract TransportEventBuilderImpl.Builder setEventKey(final Event p0);
        
        /**
         * Sets event, encoding and transformer in one call, with both typed by the same T, so the
         * transformer's input type matches the event's payload type. The raw setters accept any
         * pairing, and a mismatch would only surface when getPayload applies the transformer.
         */
        public <T> Builder setEvent(final Event<T> event, final Encoding encoding, final Transformer<T, byte[]> transformer) {
            this.setEventKey(event);
            this.setEncoding(encoding);
            this.setTransformer(transformer);
            return this;
        }
        
        public abstract TransportEventBuilderImpl.Builder setTransformer(final Transformer p0);
        
        public abstract Builder setTransportContext(final ScheduledTask p0);
        
        public abstract Builder setTransportName(final String p0);
    }
}
