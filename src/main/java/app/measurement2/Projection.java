/*
 * Value object that pairs a projection type code with a timestamp. Equality, hashing and the
 * string form all depend on these two fields alone, so two projections with the same type and date
 * behave as the same key in maps and sets.
 */
package app.measurement2;

import g1.TextFormatter;

import app.survey.ComposeUtilsKt;

import u.UnitTypeResolver;

public final class Projection
{

   public final int projectionType;
   public final long projectionDate;

   public Projection(int projectionType, long projectionDate)
   {
      ComposeUtilsKt.checkNotNullParameter(projectionType, "projectionType");

      this.projectionType = projectionType;
      this.projectionDate = projectionDate;
   }

   @Override
   public final String toString()
   {
      // The type appears as the name from TextFormatter.nameOf rather than as the raw int.
      String projectionTypeString = TextFormatter.nameOf(this.projectionType);
      StringBuilder builder = new StringBuilder();
      builder.append("Projection(");
      builder.append("projectionType=");
      builder.append(projectionTypeString);
      builder.append(", ");
      builder.append("projectionDate=");
      builder.append(this.projectionDate);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode()
   {
      // Multiplies the type ordinal by 31 and adds the date folded the way Long.hashCode folds it,
      // by XORing its high and low 32 bits, so projections that are equal always share a hash.
      return UnitTypeResolver.ordinalOf(this.projectionType) * 31 + (int)(this.projectionDate ^ this.projectionDate >>> 32);
   }

   @Override
   public final boolean equals(Object other)
   {
      if(this == other) {
         return true;
      }
      else if(!(other instanceof Projection)) {
         return false;
      }
      else {
         Projection otherProjection = (Projection) other;

         if(this.projectionType != otherProjection.projectionType) {
            return false;
         }

         return this.projectionDate == otherProjection.projectionDate;
      }
   }
}
