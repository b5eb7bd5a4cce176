/*
 * Fills, once at class load, an array that maps each GoalDirection ordinal to a case number: GAIN
 * to 1, LOSS to 2 and UNDEFINED to 3, with any other ordinal left at 0. Each store is wrapped in a
 * NoSuchFieldError catch, so if a constant is missing its slot stays 0 and the class still loads.
 */
package app.measurement2;

import com.talsaria.solbero.firebase_data_model.GoalDirection;

import u.UnitTypeResolver;

// Ordinal lookup tables used by switches over goal directions
public abstract class TrendTypeMapping
{

   public static final int[] $SwitchMap$com$talsaria$solbero$firebase_data_model$GoalDirection;

   static {
      int[] directionMap = new int[GoalDirection.values().length];
      try {
         directionMap[GoalDirection.GAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         directionMap[GoalDirection.LOSS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         directionMap[GoalDirection.UNDEFINED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$talsaria$solbero$firebase_data_model$GoalDirection = directionMap;
      int[] unboxedMap = new int[UnitTypeResolver.valuesOf(3).length];
      try {
         unboxedMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         unboxedMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         unboxedMap[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
