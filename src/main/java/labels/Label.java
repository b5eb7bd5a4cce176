/*
 * Holds a label with a fixed name and a changeable alias.
 */
package labels;

public final class Label {

    public final String name;
    public String alias;

    public Label(String name) {
        this.name = name;
    }

}
