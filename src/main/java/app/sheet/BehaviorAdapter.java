/*
 * Bundles unrelated helpers behind public mutable fields: a consent-state builder, a settle poster
 * for a bottom or side sheet, a growable Object array and a limit filter for indexed child nodes.
 * The limit filter keeps at most count in-range children of a Model, counted from the start of the
 * SortIndex order or, when flag is set, from its end. It passes its results to the delegate
 * adapter held in extra. Most methods cast the fields to one kind's types, so calling them on
 * another kind throws ClassCastException.
 */
package app.sheet;

import android.content.Context;
import android.view.View;

import androidx.datastore.preferences.protobuf.i0;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.consent_sdk.zzbx;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import collection.Source;

import database.DatabasePath;

import chars.CharPool;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import query.ChangeEvent;
import query.DatabaseRoot;

import filter.EntryStore;
import filter.NeighborFinder;

import nodes.Entry;
import nodes.InnerNode;
import nodes.Key;
import nodes.Model;
import nodes.Node;
import nodes.QueryFilterType;
import nodes.SortIndex;

import viewsupport.ViewAnimationHelper;
import viewsupport.ViewPropertyRegistry;

import dispatch.CoroutineDispatcher;

import indexing.Adapter;

import consent.ConsentState;

/**
 * Shared holder for several small helpers; {@link #kind} tells which constructor built the instance
 * and how {@link #target}, {@link #count}, {@link #flag} and {@link #extra} are used.
 */
public final class BehaviorAdapter implements EntryStore {
    /**
     * The constructors set this to 0, 1, 2, 4 or 5. Only postSettle reads it: 0 takes the
     * bottom-sheet path and every other value takes the side-sheet path.
     */
    public int kind;
    /**
     * Application context for kind 2, sheet behavior for kinds 0 and 1, backing array for kind 4,
     * SortIndex for kind 5.
     */
    public Object target;
    /**
     * Last state given to postSettle for kinds 0 and 1, the query limit for kind 5, and 0
     * otherwise.
     */
    public int count;
    /**
     * Kind 2: forces createConsentState to report enabled. Kinds 0 and 1: a settle Runnable is
     * already posted. Kind 4: reset on growth. Kind 5: negation of isViewFromLeft.
     */
    public boolean flag;
    /**
     * Id list for kind 2, the posted Runnable for kinds 0 and 1, unset for kind 4. For kind 5 it
     * is the query's CoroutineDispatcher, which supplies the range check, the start and end
     * entries and the delegate adapter.
     */
    public Object extra;

    /**
     * Builds kind 2 with an empty id list and flag false; only the application context is kept,
     * not the context that was passed in.
     */
    public BehaviorAdapter(Context context) {
        this.kind = 2;
        this.extra = new ArrayList<>();
        this.count = 0;
        this.target = context.getApplicationContext();
    }

    public final ConsentState createConsentState() {
        Context context = (Context) this.target;
        Collection ids = (List) this.extra;
        // Short-circuits: zza is consulted only when zzb() is false, and flag is checked only when
        // both earlier tests fail.
        boolean enabled = zzbx.zzb() || ids.contains(zzbx.zza(context)) || this.flag;
        return new ConsentState(enabled, this);
    }

    @Override
    public final Adapter getDelegate() {
        // Valid only for kind 5; returns the adapter wrapped by the query's dispatcher, the same
        // one that insertEntry and putAll hand off to.
        return (Adapter) ((CoroutineDispatcher) this.extra).delegate;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * For kinds 0 and 1 only. When the sheet's view reference is missing or cleared, the method
     * does nothing, and the state is not recorded. Otherwise count takes the new state. The
     * Runnable in extra is posted for the view's next animation frame only while flag is false,
     * and flag then stays true. Further calls therefore only overwrite count, and the latest
     * requested state is the one that remains.
     */
    public final void postSettle(int state) {
        switch (this.kind) {
            case 0:
                {
                    Reference viewRef = ((BottomSheetBehavior) this.target).U;
                    if (viewRef != null && viewRef.get() != null) {
                        this.count = state;
                        if (!this.flag) {
                            View view = (View) ((BottomSheetBehavior) this.target).U.get();
                            Runnable settleRunnable = (Runnable) this.extra;
                            WeakHashMap registry = ViewPropertyRegistry.registry;
                            ViewAnimationHelper.postOnAnimation(view, settleRunnable);
                            this.flag = true;
                        }
                    }
                    return;
                }
            default:
                {
                    Reference viewRef = ((SideSheetBehavior) this.target).o;
                    if (viewRef != null && viewRef.get() != null) {
                        this.count = state;
                        if (!this.flag) {
                            View view = (View) ((SideSheetBehavior) this.target).o.get();
                            Runnable settleRunnable = (Runnable) this.extra;
                            WeakHashMap registry = ViewPropertyRegistry.registry;
                            ViewAnimationHelper.postOnAnimation(view, settleRunnable);
                            this.flag = true;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * For kind 4; each element takes two slots, so size 5 needs 10. Growth first tries
     * length*1.5+1, and if that is still short it uses the smallest power of two at least the
     * requirement. Length 4, size 5: 4+2+1 = 7 < 10, so highestOneBit(9) << 1 = 16. Length 8, size
     * 5: 8+4+1 = 13, which is enough. A capacity that overflows to a negative number becomes
     * Integer.MAX_VALUE.
     */
    public final void ensureCapacity(int size) {
        int required = size * 2;
        Object current = this.target;
        if (required > ((Object[]) current).length) {
            Object[] elements = (Object[]) current;
            int length = ((Object[]) current).length;
            if (required < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                required--;
                newCapacity = Integer.highestOneBit(required) << 1;
            }
            this.target = Arrays.copyOf(elements, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            this.flag = false;
        }
    }

    @Override
    public final SortIndex getIndex() {
        return (SortIndex) this.target;
    }

    @Override
    public final Model insertEntry(Model indexedNode, Key name, Node newNode, DatabasePath path, NeighborFinder neighbors, androidx.work.h_2 viewCache) {
        Entry prevEntry;
        Model indexedNode2 = indexedNode;
        if (!((CoroutineDispatcher) this.extra).matches(new Entry(name, newNode))) {
            newNode = QueryFilterType.EMPTY;
        }
        if (indexedNode.node.getImmediateChild(name).equals(newNode)) {
            return indexedNode;
        } else {
            if (indexedNode.node.getChildCount() < this.count) {
                return ((Adapter) ((CoroutineDispatcher) this.extra).delegate).insertEntry(indexedNode, name, newNode, path, neighbors, viewCache);
            } else {
                indexedNode.node.getChildCount();
                char[] pool = CharPool.pool;
                Entry entry = new Entry(name, newNode);
                // The edge comes from the node's own children when ensureIndexed leaves the
                // FALLBACK index, and otherwise from the index's entries. A node that is not an
                // InnerNode has no edge.
                if (this.flag) {
                    if (indexedNode.node instanceof InnerNode) {
                        indexedNode.ensureIndexed();
                        if (Objects.equal(indexedNode.indexed, Model.FALLBACK)) {
                            Key commonPrefix = (Key) ((InnerNode) indexedNode.node).children.getFirstKey();
                            prevEntry = new Entry(commonPrefix, indexedNode.node.getImmediateChild(commonPrefix));
                        } else {
                            prevEntry = (Entry) ((Source) indexedNode.indexed).entries.getFirstKey();
                        }
                    } else {
                        prevEntry = null;
                    }
                } else if (indexedNode.node instanceof InnerNode) {
                    indexedNode.ensureIndexed();
                    if (Objects.equal(indexedNode.indexed, Model.FALLBACK)) {
                        Key commonPrefix = (Key) ((InnerNode) indexedNode.node).children.getLastKey();
                        prevEntry = new Entry(commonPrefix, indexedNode.node.getImmediateChild(commonPrefix));
                    } else {
                        prevEntry = (Entry) ((Source) indexedNode.indexed).entries.getLastKey();
                    }
                } else {
                    prevEntry = null;
                }
                boolean inRange = ((CoroutineDispatcher) this.extra).matches(entry);
                // For an existing child, getChildAfter walks from the edge in the direction flag
                // selects. It stops at the first entry that is neither this child nor already
                // present, and that entry is the replacement candidate. With no candidate, cmp is
                // 1.
                if (indexedNode.node.hasChild(name)) {
                    Node oldNode = indexedNode.node.getImmediateChild(name);
                    Entry foundEntry;
                    for (foundEntry = neighbors.getChildAfter((SortIndex) this.target, prevEntry, this.flag); foundEntry != null; foundEntry = neighbors.getChildAfter((SortIndex) this.target, foundEntry, this.flag)) {
                        if (!foundEntry.name.equals(name) && !indexedNode.node.hasChild(foundEntry.name)) {
                            break;
                        }
                    }
                    int cmp = foundEntry == null ? 1 : this.flag ? ((SortIndex) this.target).compare(entry, foundEntry) : ((SortIndex) this.target).compare(foundEntry, entry);
                    // The new value stays in place when it is non-empty, in range and does not
                    // sort past the candidate. Otherwise the child is removed, and the candidate
                    // is pulled in if it passes the range check.
                    if (inRange && !newNode.isEmpty() && cmp >= 0) {
                        if (viewCache != null) {
                            Model newLevelModel = Model.from(newNode);
                            Model oldLevelModel = Model.from(oldNode);
                            viewCache.b(new ChangeEvent(4, newLevelModel, name, null, oldLevelModel));
                        }
                        return indexedNode2.updateChild(name, newNode);
                    } else {
                        Model indexedNode3;
                        if (viewCache != null) {
                            Model oldNodeModel = Model.from(oldNode);
                            viewCache.b(new ChangeEvent(1, oldNodeModel, name, null, null));
                        }
                        indexedNode3 = indexedNode.updateChild(name, QueryFilterType.EMPTY);
                        if (foundEntry != null && ((CoroutineDispatcher) this.extra).matches(foundEntry)) {
                            Key nextKey = foundEntry.name;
                            Node nextNode = foundEntry.node;
                            if (viewCache != null) {
                                Model nextNodeModel = Model.from(nextNode);
                                viewCache.b(new ChangeEvent(2, nextNodeModel, nextKey, null, null));
                            }
                            indexedNode3 = indexedNode3.updateChild(nextKey, nextNode);
                        }
                        return indexedNode3;
                    }
                } else {
                    Model indexedNode3;
                    // A new name enters a full window only when it is non-empty, in range and comp
                    // is non-negative, and the edge entry is then evicted so the count is
                    // unchanged. Example with count 2, children a and b, flag false and compare(b,
                    // c) >= 0: c is added and b removed, leaving a and c.
                    if (!newNode.isEmpty() && inRange) {
                        int comp = this.flag ? ((SortIndex) this.target).compare(entry, prevEntry) : ((SortIndex) this.target).compare(prevEntry, entry);
                        if (comp >= 0) {
                            if (viewCache != null) {
                                Key nextKey = prevEntry.name;
                                Model newLevelModel = Model.from(prevEntry.node);
                                viewCache.b(new ChangeEvent(1, newLevelModel, nextKey, null, null));
                                newLevelModel = Model.from(newNode);
                                viewCache.b(new ChangeEvent(2, newLevelModel, name, null, null));
                            }
                            indexedNode3 = indexedNode.updateChild(name, newNode);
                            Key prevKey = prevEntry.name;
                            return indexedNode3.updateChild(prevKey, QueryFilterType.EMPTY);
                        }
                    }
                    return indexedNode2;
                }
            }
        }
    }

    @Override
    public final Model removeEntry(Model indexedNode, Node priority) {
        return indexedNode;
    }

    @Override
    public final Model putAll(Model indexedNode, Model newChildren, androidx.work.h_2 viewCache) {
        Node node;
        Model indexedNode2;
        if (!newChildren.node.isLeafNode() && !(node = newChildren.node).isEmpty()) {
            QueryFilterType empty = QueryFilterType.EMPTY;
            indexedNode2 = new Model(node.updatePriority(empty), newChildren.index, newChildren.indexed);
            Iterator outerIter;
            Entry outerStart;
            Entry outerEnd;
            int dir;
            if (this.flag) {
                newChildren.ensureIndexed();
                if (Objects.equal(newChildren.indexed, Model.FALLBACK)) {
                    outerIter = node.reverseIterator();
                } else {
                    Source source = newChildren.indexed;
                    outerIter = new i0(source.entries.reverseIterator(), 1);
                }
                CoroutineDispatcher range = (CoroutineDispatcher) this.extra;
                outerStart = (Entry) range.endEntry;
                outerEnd = (Entry) range.startEntry;
                dir = -1;
            } else {
                outerIter = newChildren.iterator();
                CoroutineDispatcher range = (CoroutineDispatcher) this.extra;
                outerStart = (Entry) range.startEntry;
                outerEnd = (Entry) range.endEntry;
                dir = 1;
            }
            boolean foundStart = false;
            int taken = 0;
            while (outerIter.hasNext()) {
                Entry entry = (Entry) outerIter.next();
                // foundStart latches: once an entry reaches the start bound, later entries are
                // tested only against the end bound and the count.
                if (!foundStart && ((SortIndex) this.target).compare(outerStart, entry) * dir <= 0) {
                    foundStart = true;
                }
                if (foundStart && taken < this.count && ((SortIndex) this.target).compare(entry, outerEnd) * dir <= 0) {
                    taken++;
                    continue;
                }
                indexedNode2 = indexedNode2.updateChild(entry.name, QueryFilterType.EMPTY);
            }
        } else {
            QueryFilterType empty = QueryFilterType.EMPTY;
            SortIndex index = (SortIndex) this.target;
            indexedNode2 = new Model(empty, index);
        }
        ((Adapter) ((CoroutineDispatcher) this.extra).delegate).putAll(indexedNode, indexedNode2, viewCache);
        return indexedNode2;
    }

    /**
     * Builds kind 5; the query must have a limit or IllegalArgumentException is thrown. count
     * becomes that limit and flag becomes the negation of isViewFromLeft.
     */
    public BehaviorAdapter(DatabaseRoot cursor) {
        this.kind = 5;
        this.extra = new CoroutineDispatcher(cursor);
        this.target = cursor.index;
        if (!cursor.hasLimit()) {
            throw new IllegalArgumentException("Cannot get limit if limit has not been set");
        }
        this.count = cursor.limit;
        this.flag = !cursor.isViewFromLeft();
    }

    /**
     * Builds kind 4 with room for size elements at two slots each; a negative size, or one whose
     * double overflows, makes array creation throw NegativeArraySizeException.
     */
    public BehaviorAdapter(int size) {
        this.kind = 4;
        this.target = new Object[size * 2];
        this.count = 0;
        this.flag = false;
    }

    /**
     * Builds kind 1; extra is the Runnable that postSettle posts, created with a reference back to
     * this adapter.
     */
    public BehaviorAdapter(SideSheetBehavior sheet) {
        this.kind = 1;
        this.target = sheet;
        this.extra = new androidx.activity.b_2(this, 16);
    }

    /**
     * Builds kind 0 the same way as the side-sheet constructor, with its own Runnable.
     */
    public BehaviorAdapter(BottomSheetBehavior sheet) {
        this.kind = 0;
        this.target = sheet;
        this.extra = new androidx.activity.f_2(this, 21);
    }

    /**
     * The int argument is ignored; this builds the same kind 0 instance as the one-argument
     * constructor.
     */
    public BehaviorAdapter(BottomSheetBehavior sheet, int ignored) {
        this(sheet);
    }
}
