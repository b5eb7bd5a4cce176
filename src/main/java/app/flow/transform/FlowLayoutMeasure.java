/*
 * Places measured items row by row during a layout pass. For each row, invoke turns the item
 * widths plus spacing into a sizes array, lets the arranger y.l_2.d fill a positions array for
 * those sizes within totalSize, then places every item at its position with the row's entry from
 * rowSizes as the other coordinate. All five values are captured by the constructor and only read
 * afterwards.
 */
package app.flow.transform;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowLayoutMeasure extends Lambda implements Function1 {
    public final List rows;
    public final p1.l0_2 arrangement;
    public final float spacing;
    public final int totalSize;
    /**
     * Read with rowSizes.get(row) for every row, so it needs at least as many entries as rows.
     */
    public final List rowSizes;

    public FlowLayoutMeasure(ArrayList rows, p1.l0_2 arrangement, float spacing, int totalSize, ArrayList rowSizes) {
        super(1);
        this.rows = rows;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.totalSize = totalSize;
        this.rowSizes = rowSizes;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        List rowList = this.rows;
        int rowCount = rowList.size();

        for (int row = 0; row < rowCount; ++row) {
            List placeables = (List) rowList.get(row);
            int count = placeables.size();
            int[] sizes = new int[count];

            int index;
            for (index = 0; index < count; ++index) {
                Object item = placeables.get(index);
                int width = ((p1.y0_2) item).w;
                // every item except the last gets the spacing added after it
                width += index < bk.a0_2.z0(placeables) ? this.arrangement.T(this.spacing) : 0;
                // For two items of width 10 and 20 where arrangement.T(spacing) gives 4, sizes
                // becomes {14, 20}.
                sizes[index] = width;
            }

            y.c_2 arranger = y.l_2.d;
            int total = this.totalSize;
            int[] positions = new int[count];

            for (index = 0; index < count; ++index) {
                positions[index] = 0;
            }

            // positions is read right after this call, so it carries the arranger's output for
            // each item.
            arranger.b(this.arrangement, total, sizes, positions);
            count = placeables.size();

            for (index = 0; index < count; ++index) {
                p1.y0_2 placeable = (p1.y0_2) placeables.get(index);
                int position = positions[index];
                int rowOffset = ((Number) this.rowSizes.get(row)).intValue();
                p1.x0_2.b(placeable, position, rowOffset, 0.0F);
            }
        }

        return Unit.INSTANCE;
    }
}
