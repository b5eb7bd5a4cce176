/*
 * Mutable request model for creating a contact, with value-based equality, a matching hash and a
 * multi-line readable dump. Every field starts as null. equals, hashCode and toString each also
 * cover two extra positions fixed at null, so the shape stays seven slots wide in all three.
 */
package app.model;

import java.util.List;

import java.util.Objects;

public final class CreateContact  {
    public String email;
    public Boolean emailBlacklisted = null;
    public Boolean smsBlacklisted = null;
    public List listIds = null;
    public Boolean updateEnabled = null;

    /**
     * Returns "null" for null. Otherwise it indents every line after the first by four spaces, so
     * "a\nb" becomes "a\n    b" and nested multi-line values stay aligned under their label.
     */
    public static String indent(Object obj) {
        if (obj == null) return "null";
        String s = obj.toString();
        return s.replace("\n", "\n    ");
    }

    // attributes and smtpBlacklistSender are never set, so they always count as null.
    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class. The two null-to-null comparisons are always true, so
        // equality rests on the five real fields.
        if (this == obj) return true;
        if (obj == null || CreateContact.class != obj.getClass()) return false;
        CreateContact o = (CreateContact) obj;
        return Objects.equals(this.email, o.email) && Objects.equals(null, null) && Objects.equals(this.emailBlacklisted, o.emailBlacklisted) && Objects.equals(this.smsBlacklisted, o.smsBlacklisted) && Objects.equals(this.listIds, o.listIds) && Objects.equals(this.updateEnabled, o.updateEnabled) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The seven slots are in the same order as toString, with each null adding 0 to the
        // 31-based running hash. This matches Objects.hash over the same values, so equal objects
        // get equal hashes.
        Object[] objects = new Object[]{this.email, null, this.emailBlacklisted, this.smsBlacklisted, this.listIds, this.updateEnabled, null};
        int result = 1;
        for (Object object: objects) {
            result = 31 * result + (object == null ? 0 : object.hashCode());
        }
        return result;
    }

    @Override
    public final String toString() {
        // Each value goes through indent, so a multi-line value such as a list's text keeps the
        // four-space nesting.
        return "class CreateContact {\n" + "    email: " + CreateContact.indent(this.email) + "\n" + "    attributes: " + CreateContact.indent(null) + "\n" + "    emailBlacklisted: " + CreateContact.indent(this.emailBlacklisted) + "\n" + "    smsBlacklisted: " + CreateContact.indent(this.smsBlacklisted) + "\n" + "    listIds: " + CreateContact.indent(this.listIds) + "\n" + "    updateEnabled: " + CreateContact.indent(this.updateEnabled) + "\n" + "    smtpBlacklistSender: " + CreateContact.indent(null) + "\n" + "}";
    }
}
