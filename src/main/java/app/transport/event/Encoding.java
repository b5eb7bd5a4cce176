/*
 * Value type naming a payload encoding. The constructor rejects a null name. equals and hashCode
 * depend only on the name, so two Encoding objects with the same name are interchangeable as map
 * keys. toString renders the form Encoding{name="..."}.
 */
package app.transport.event;

import text.StringUtils;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringUtils.appendAndBuild(android.support.v4.media.b_2.d("Encoding{name=\""), this.name, "\"}");
    }
}
