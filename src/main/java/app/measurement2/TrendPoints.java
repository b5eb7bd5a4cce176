/*
 * Two-point linear trend read from a list of four Doubles: start time, start value, end time and
 * end value. It derives a slope, can move its end point along that slope, and turns back into a
 * list in the same order. An empty input leaves all four fields null, so isIncomplete is true,
 * getSlope is null and asList is empty.
 */
package app.measurement2;

import ah.EmptyList;

import app.flow.CollectionBuilders;

import java.util.Collection;
import java.util.List;

import uc.KotlinIntrinsics;

public final class TrendPoints
{

   public Double startTime;

   public Double startValue;

   public Double endTime;

   public Double endValue;

   public TrendPoints(List trendList)
   {
      KotlinIntrinsics.checkNotNullParameter(trendList, "trendList");

      // A non-empty list must hold at least four Doubles in this order; a shorter list throws on
      // get and a non-Double element throws on the cast.
      if(!((Collection) trendList).isEmpty()) {
         startTime = (Double)trendList.get(0);
         startValue = (Double)trendList.get(1);
         endTime = (Double)trendList.get(2);
         endValue = (Double)trendList.get(3);
      }
   }

   public final boolean isIncomplete()
   {
      return this.startTime == null
              || this.startValue == null
              || this.endTime == null
              || this.endValue == null;
   }

   public final Double getSlope()
   {
      // A missing or non-positive time span yields null instead of dividing by zero. With start
      // (0, 10) and end (100, 20), the slope is 10 / 100 = 0.1.
      boolean noTimeSpan = !(this.getTimeSpan() > 0.0F);

      return noTimeSpan
              ? null
              : (this.endValue != null && this.startValue != null
                      ? (this.endValue - this.startValue) / (double)this.getTimeSpan()
                      : null);
   }

   // moves the end point along the current slope to the given time
   public final void extendTo(long i_time)
   {
      // The start point stays fixed; with the example slope 0.1 from start (0, 10), extendTo(200)
      // sets the end to (200, 30). Without a slope, nothing changes.
      Double slope = this.getSlope();
      Double newValue = null;

      if (slope != null) {
         double slopeValue = slope;

         if (this.startTime != null && this.startValue != null) {
            double deltaValue = slopeValue * (double)(i_time - this.startTime);

            newValue = this.startValue + deltaValue;
         }
      }

      if (newValue != null) {
         this.endValue = newValue;
         this.endTime = Double.valueOf(i_time);
      }
   }

   public final float getTimeSpan()
   {
      // If either time is missing the span is 0, and getSlope then returns null.
      return this.startTime != null && this.endTime != null ?
              (float)(this.endTime - this.startTime)
              : 0.0F;
   }

   public final List asList()
   {
      // A partly filled trend is reported as empty rather than as a list containing nulls.
      if(this.isIncomplete()) {
         return EmptyList.INSTANCE;
      }

      Double[] items = new Double[4];

      items[0] = this.startTime;

      items[1] = this.startValue;

      items[2] = this.endTime;

      items[3] = this.endValue;
      return CollectionBuilders.listOf(items);
   }

   @Override
   public final String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append(this.startTime);
      builder.append(", ");
      builder.append(this.startValue);
      builder.append(", ");
      builder.append(this.endTime);
      builder.append(", ");
      builder.append(this.endValue);
      return builder.toString();
   }
}
