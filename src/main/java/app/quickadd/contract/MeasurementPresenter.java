/*
 * Marker contract; it adds no methods to the event-listener interface.
 */
package app.quickadd.contract;

import com.github.stkent.amplify.tracking.interfaces.IEventListener;

public interface MeasurementPresenter extends IEventListener {
}
