/*
 * Plain mutable holder for a single public name string, with no behavior.
 */
package app.syvivel;

public final class UserRecord {

    public String name;
}
