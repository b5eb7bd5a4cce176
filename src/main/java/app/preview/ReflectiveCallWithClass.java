/*
 * Passes receiver, owner class, name, signature and flags straight to the mh.m_2 superclass and
 * adds nothing else.
 */
package app.preview;

public final class ReflectiveCallWithClass extends mh.m_2 {
    public ReflectiveCallWithClass(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
