/*
 * Holds one stored measurement: the calculation id it belongs to, a timestamp, and a float value.
 * It has value-based equality, hashing and a readable toString. loadEventsByCalcIds creates these
 * objects from event rows.
 */
package app.calculations.store;

public final class Event {
    public final long calcId;
    public final long timeStamp;
    public final float value;

    public Event(long calcId, long timeStamp, float value) {
        this.calcId = calcId;
        this.timeStamp = timeStamp;
        this.value = value;
    }

    /**
     * Two events are equal when all three fields match. The value is compared with Float.compare,
     * so two NaN values count as equal, while 0.0f and -0.0f do not.
     */
    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        boolean bl2 = object instanceof Event;
        if (!bl2) {
            return false;
        }
        Event n = (Event)object;
        long n2 = this.calcId;
        long n3 = n.calcId;
        boolean bl3 = n2 == n3;
        if (!bl3) {
            return false;
        }
        n2 = this.timeStamp;
        n3 = n.timeStamp;
        boolean bl4 = n2 == n3;
        if (!bl4) {
            return false;
        }
        float n4 = this.value;
        float f = n.value;
        return Float.compare(n4, f) == 0;
    }

    @Override
    public final int hashCode() {
        long n = this.calcId;
        long n2 = n >>> 32;
        int n3 = (int)(n ^ n2);
        n3 *= 31;
        long n4 = this.timeStamp;
        int n5 = (int)(n4 >>> 32 ^ n4);
        n3 = (n3 += n5) * 31;
        float f = this.value;
        n5 = Float.floatToIntBits(f);
        return n3 + n5;
    }

    @Override
    public final String toString() {
        String string = "Event(calcId=";
        String string2 = ", timeStamp=";
        String string3 = ", value=";
        StringBuilder sb = new StringBuilder(string);
        sb.append(this.calcId);
        sb.append(string2);
        sb.append(this.timeStamp);
        sb.append(string3);
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
