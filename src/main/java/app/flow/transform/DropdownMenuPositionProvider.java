/*
 * Computes where a popup goes relative to an anchor rectangle inside a window. It tries horizontal
 * and then vertical candidate positions in a fixed order and takes the first that fits. The chosen
 * rectangle is reported to onPositionCalculated before the packed x and y are returned. The three
 * fields drive equality, hashing and the text form.
 */
package app.flow.transform;

import java.util.Iterator;

/**
 * Places a dropdown popup next to its anchor, preferring positions that fit inside the window.
 */
public final class DropdownMenuPositionProvider implements p2.z_2 {
    /**
     * Converted to pixels through density.T on each call; its x part shifts the horizontal
     * candidates and its y part the vertical ones.
     */
    public final long contentOffset;
    public final n2.b_2 density;
    public final lh.n_2 onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, n2.b_2 density, lh.n_2 onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public final long a(n2.h_2 anchorBounds, long windowSize, n2.j_2 layoutDirection, long popupContentSize) {
        int x;
        int y;
        uc.a0_2.z(layoutDirection, "layoutDirection");
        int verticalMargin = this.density.T(MenuMetrics.verticalMargin);
        n2.b_2 density = this.density;
        long offset = this.contentOffset;
        int contentOffsetX = density.T(n2.e_2.a(offset));
        int contentOffsetY = density.T(n2.e_2.b(offset));
        // Sizes arrive as packed longs, with width in the high 32 bits and height in the low 32.
        int popupWidth = (int) (popupContentSize >> 32);
        // toRight lines up the popup's left edge with the anchor's left edge; toLeft lines up its
        // right edge with the anchor's right edge.
        int toRight = anchorBounds.a + contentOffsetX;
        int toLeft = (anchorBounds.c - contentOffsetX) - popupWidth;
        int windowWidth = (int) (windowSize >> 32);
        Iterator iterator;
        if (layoutDirection == n2.j_2.Ltr) {
            // Left-to-right tries toRight first and right-to-left tries toLeft first; the third
            // candidate snaps to a window edge. Example: window 400, popup 150, anchor 300..380,
            // zero offset: toRight 300 overflows (450 > 400), toLeft 230 fits, so x = 230.
            iterator = zj.m_2.w0(new Integer[]{toRight, toLeft, anchorBounds.a < 0 ? 0 : windowWidth - popupWidth}).iterator();
        } else {
            iterator = zj.m_2.w0(new Integer[]{toLeft, toRight, anchorBounds.c <= windowWidth ? 0 : windowWidth - popupWidth}).iterator();
        }
        // First horizontal candidate that fits in the window, else toLeft
        x = toLeft;
        while (iterator.hasNext()) {
            int wx = ((Number) iterator.next()).intValue();
            if (wx >= 0 && popupWidth + wx <= windowWidth) {
                x = wx;
                break;
            }
        }
        int popupHeight = (int) (popupContentSize & 0xffffffffL);
        int windowHeight = (int) (windowSize & 0xffffffffL);
        // The vertical candidates are, in order: below the anchor bottom (at least the margin),
        // ending at the anchor top, centred on the anchor top, and against the bottom margin. Each
        // must keep the popup between the top and bottom margins.
        int maxY = Math.max(anchorBounds.d + contentOffsetY, verticalMargin);
        int toBottom = (anchorBounds.b - contentOffsetY) - popupHeight;
        int toCenter = anchorBounds.b - popupHeight / 2;
        int toTop = windowHeight - popupHeight - verticalMargin;
        Iterator iterator_2 = zj.m_2.w0(new Integer[]{maxY, toBottom, toCenter, toTop}).iterator();
        // First vertical candidate that stays within the margins, else toBottom
        y = toBottom;
        while (iterator_2.hasNext()) {
            int wy = ((Number) iterator_2.next()).intValue();
            if (wy >= verticalMargin && popupHeight + wy <= windowHeight - verticalMargin) {
                y = wy;
                break;
            }
        }
        // The callback receives the anchor and the final popup rectangle, even when a fallback
        // position was used.
        onPositionCalculated.invoke(anchorBounds, new n2.h_2(x, y, popupWidth + x, popupHeight + y));
        return uc.a0_2.g(x, y);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DropdownMenuPositionProvider)) {
                return false;
            }
            if (((DropdownMenuPositionProvider) other).contentOffset != contentOffset) {
                return false;
            }
            if (!(uc.a0_2.n(density, ((DropdownMenuPositionProvider) other).density)) || !(uc.a0_2.n(onPositionCalculated, ((DropdownMenuPositionProvider) other).onPositionCalculated))) {
                return false;
            }
            else return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, folding the long contentOffset into 32
        // bits in the usual way.
        return ((density.hashCode() + (int) (contentOffset ^ contentOffset >>> 32) * 31) * 31) + onPositionCalculated.hashCode();
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + n2.e_2.c(contentOffset) + ", density=" + density + ", onPositionCalculated=" + onPositionCalculated + ')';
    }
}
