/*
 * Wraps a list of log request entries as a LogRequest, and its equality and hash follow the list's
 * contents.
 */
package app.lorritra.logging;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequest {
    public final List<LogRequestEntry> logRequests;

    public BatchedLogRequest(ArrayList list) {
        this.logRequests = list;
    }

    @Override
    public List<LogRequestEntry> getLogRequests() {
        return this.logRequests;
    }

    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LogRequest whose entry list is equal counts as equal, whatever its class.
        if (o instanceof LogRequest) {
            return this.logRequests.equals(((LogRequest) o).getLogRequests());
        }
        return false;
    }

    public int hashCode() {
        // An empty list hashes to 1 under the List contract, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
