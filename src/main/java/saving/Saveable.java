package saving;

/** A view that writes its content when its save delay has run out. */
public interface Saveable {
    void save();
}
