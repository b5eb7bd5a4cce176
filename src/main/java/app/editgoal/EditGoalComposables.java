/*
 * Wraps the button-text and icon content objects into s0.b_2 values once, at class load, so
 * screens can share them. Each call passes the content object, false and its own fixed integer
 * key.
 */
package app.editgoal;

import app.compose.ComposableLambdas;

public abstract class EditGoalComposables {
   public static final s0.b_2 createGoalButton = ComposableLambdas.composableLambda(ButtonContentLambda.createGoalText, false, 517186654);
   public static final s0.b_2 okButton = ComposableLambdas.composableLambda(ButtonContentLambda.okText, false, -479827627);
   public static final s0.b_2 deleteButton = ComposableLambdas.composableLambda(ButtonContentLambda.deleteText, false, -1886234293);
   public static final s0.b_2 cancelButton = ComposableLambdas.composableLambda(ButtonContentLambda.cancelText, false, -1387677491);
   /**
    * The field name shows where the content is used, not which variant supplies it. deleteText
    * wraps IconContentLambda's delete text, trailingIcon wraps appIcon and leadingIcon wraps
    * plusIcon.
    */
   public static final s0.b_2 deleteText = ComposableLambdas.composableLambda(IconContentLambda.deleteText, false, 1366399134);
   public static final s0.b_2 deleteGoalMessage = ComposableLambdas.composableLambda(IconContentLambda.deleteGoalMessage, false, 1615677535);
   public static final s0.b_2 targetText = ComposableLambdas.composableLambda(IconContentLambda.targetText, false, 1871481147);
   public static final s0.b_2 trailingIcon = ComposableLambdas.composableLambda(IconContentLambda.appIcon, false, -1764340791);
   public static final s0.b_2 deleteIcon = ComposableLambdas.composableLambda(IconContentLambda.deleteIcon, false, 1808478970);
   public static final s0.b_2 leadingIcon = ComposableLambdas.composableLambda(IconContentLambda.plusIcon, false, 1454240291);
}
