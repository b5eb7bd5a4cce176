/*
 * Builds a Transport from a name, an Encoding and a PayloadTransformer.
 */
package app.transport.event;

import db.Transport;
import transform.PayloadTransformer;

public interface TransportFactory {
    Transport create(String str, Encoding encoding, PayloadTransformer payloadTransformer);
}
