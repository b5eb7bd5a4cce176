/*
 * Fits a least-squares line from points given one at a time. add updates running means and
 * centered sums for each point, and predict turns those sums into a slope and an intercept.
 */
package stats;

import java.io.Serializable;

public final class OnlineRegression implements Serializable {

    public double sumX = 0;
    public double sumXX = 0;
    public double sumY = 0;
    public double sumXY = 0;
    public long count = 0;

    public double meanX = 0;
    public double meanY = 0;

    public final void add(double x, double y) {
        if (count == 0) {
            meanX = x;
            meanY = y;
        } else {
            // For example, after (0,0), adding (2,4) gives a ratio of 0.5, so sumXX becomes 2,
            // sumXY becomes 4 and the means become (1,2).
            final double ratio = count / (1.0 + count);
            final double xDelta = x - meanX;
            final double yDelta = y - meanY;
            sumXX += xDelta * xDelta * ratio;
            sumXY += xDelta * yDelta * ratio;

            meanX += xDelta / (1.0 + count);
            meanY += yDelta / (1.0 + count);
        }

        sumX += x;
        sumY += y;
        count++;
    }

    public final double predict(double x) {
        double b1 = Double.NaN;
        // The slope stays NaN unless there are two points and sumXX is not effectively zero
        if (count >= 2 && !(Math.abs(sumXX) < 5e-323)) {
            b1 = sumXY / sumXX;
        }
        // This equals meanY minus the slope times meanX, so a NaN slope makes every prediction
        // NaN.
        double b0 = (sumY - b1 * sumX) / count;
        return b0 + b1 * x;
    }
}
