/*
 * Two-argument lambda that calls one of two composables again with the arguments captured at
 * construction: SurveyContent for kind 0 and m0_2.c for kind 1. Each constructor fixes kind, and
 * the shared fields hold different types per kind, so render casts them according to kind.
 */
package app.survey;

import textinput.j0;

import java.util.List;
import java.util.Set;

import app.reminders3.e0_2;
import app.reminders3.m0_2;

// Recomposition lambda for the survey content (kind 0) and for m0_2.c (kind 1).
public final class SurveyScreenLambda extends mh.l_2 implements lh.n_2 {
  public final int kind;
  public final x0.o_2 modifier;
  /**
   * Object-typed so kind 1 can store an e0_2 here. For that kind, enteredText likewise holds a Set
   * and selected holds an x6.o_2.
   */
  public final Object options;
  public final Object enteredText;
  public final lh.k_2 onTextEntered;
  public final Object selected;
  public final lh.k_2 onSelectedUpdated;
  public final lh.a_2 onDoneClicked;
  public final int changed;
  public final int changed1;

  public SurveyScreenLambda(x0.o_2 modifier, List options, j0 enteredText, lh.k_2 onTextEntered, String selected, lh.k_2 onSelectedUpdated, lh.a_2 onDoneClicked, int changed, int changed1) {
    super(2);
    kind = 0;
    this.modifier = modifier;
    this.options = options;
    this.enteredText = enteredText;
    this.onTextEntered = onTextEntered;
    this.selected = selected;
    this.onSelectedUpdated = onSelectedUpdated;
    this.onDoneClicked = onDoneClicked;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * The incoming int is ignored. The stored changed gets bit 1 set before l0.a0_2.Q (0x40 becomes
   * 0x41), and changed1 passes through unchanged.
   */
  public final void render(l0.k_2 composer, int i) {
    int kind = this.kind;
    int flags = changed;
    Object o1 = selected;
    Object o2 = enteredText;
    Object o3 = options;
    switch (kind) {
      case 0:
        OnboardingSurveyDialog.SurveyContent(modifier, (List) o3, (j0) o2, onTextEntered, (String) o1, onSelectedUpdated, onDoneClicked, composer, l0.a0_2.Q(flags | 1), changed1);
        return;
      default:
        // Fields map by position, not by name: options, enteredText, onDoneClicked, onTextEntered,
        // onSelectedUpdated, modifier and selected become screenState, selection, onDone, the
        // first change, the second change, modifier and item.
        m0_2.c((e0_2) o3, (Set) o2, onDoneClicked, onTextEntered, onSelectedUpdated, modifier, (x6.o_2) o1, composer, l0.a0_2.Q(flags | 1), changed1);
        return;
    }
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    zg.p_2 unit = zg.p_2.a;
    switch (kind) {
      case 0:
        render((l0.k_2) o1, ((Number) o2).intValue());
        return unit;
      default:
        render((l0.k_2) o1, ((Number) o2).intValue());
        return unit;
    }
  }

  /**
   * Each argument goes into the field that render's kind 1 branch reads back at the same position.
   */
  public SurveyScreenLambda(e0_2 screenState, Set selection, lh.a_2 onDone, lh.k_2 onFirstChange, lh.k_2 onSecondChange, x0.o_2 modifier, x6.o_2 item, int changed, int changed1) {
    super(2);
    kind = 1;
    options = screenState;
    enteredText = selection;
    onDoneClicked = onDone;
    onTextEntered = onFirstChange;
    onSelectedUpdated = onSecondChange;
    this.modifier = modifier;
    selected = item;
    this.changed = changed;
    this.changed1 = changed1;
  }
}
