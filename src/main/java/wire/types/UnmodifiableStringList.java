/*
 * Presents a TextList as a read-only List<String>. Reads such as get, size, byte-string access and
 * iteration pass through to the held delegate, so changes later made through the delegate show up
 * in this view. The iterators' remove, add and set throw UnsupportedOperationException, as do the
 * mutators inherited from AbstractList.
 */
package wire.types;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// An unmodifiable view on a {@link TextList}.
public final class UnmodifiableStringList extends AbstractList<String>
    implements RandomAccess, TextList {

  public final TextList delegate;

  public UnmodifiableStringList(TextList delegate) {
    this.delegate = delegate;
  }

  @Override
  public ByteSequence getByteStringAt(int index) {
    return delegate.getByteStringAt(index);
  }

  @Override
  public List<?> asRawList() {
    return delegate.asRawList();
  }

  @Override
  public String get(int index) {
    // The cast expects the delegate's element to be a String; any other element type fails here
    // with ClassCastException.
    return (String) delegate.get(index);
  }

  @Override
  public Iterator<String> iterator() {
    // Wrapping the delegate's iterator instead of returning it is what blocks removal during
    // iteration.
    return new Iterator<String>() {
      public Iterator<String> delegate = UnmodifiableStringList.this.delegate.iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return (String) delegate.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    // Starts at the given index of the delegate; the positions it reports are the delegate's own.
    return new ListIterator<String>() {
      public ListIterator<String> delegate = UnmodifiableStringList.this.delegate.listIterator(index);

      @Override
      public void add(String o) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public String next() {
        return (String) delegate.next();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public String previous() {
        return (String) delegate.previous();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(String o) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

  /**
   * Bulk addition is refused whatever the argument.
   */
  @Override
  public void addAllUnsupported(GoalStats values) {
    throw new UnsupportedOperationException();
  }

  /**
   * Already unmodifiable, so the view is its own unmodifiable view and no new wrapper is made.
   */
  @Override
  public UnmodifiableStringList getUnmodifiableView() {
    return this;
  }
}
