/*
 * Event implementation holding a non-null payload and a priority, with a code that is always null.
 * equals accepts any Event, not only EventData, and compares code, payload and priority. hashCode
 * mixes the same three fields, so events that are equal hash alike.
 */
package app.transport.event;

public final class EventData<T> extends Event<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public EventData(Object obj, Priority priority) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) obj;
        this.priority = priority;
    }

    @Override
    public final Integer code() {
        return this.code;
    }

    @Override
    public final T payload() {
        return this.payload;
    }

    @Override
    public final Priority priority() {
        return this.priority;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            Integer num = this.code;
            // A null code matches only another null code. For example, two events that carry equal
            // strings at the same priority are equal even if one is a different Event subclass.
            if ((num == null ? event.code() == null : num.equals(event.code())) && this.payload.equals(event.payload()) && this.priority.equals(event.priority())) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.code;
        // Each step XORs in one field and multiplies by 1000003. With code null the first term is
        // 0 ^ 1000003, which is 1000003.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder d = android.support.v4.media.b_2.d("Event{code=");
        d.append(this.code);
        d.append(", payload=");
        d.append(this.payload);
        d.append(", priority=");
        d.append(this.priority);
        d.append("}");
        return d.toString();
    }
}
