/*
 * Empty generic interface with input type T and output type U; it declares no methods.
 */
package app.transport.event;

public interface Transformer<T, U> {
}
