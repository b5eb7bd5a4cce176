/*
 * Draws the onboarding survey. OnboardingSurveyScreen resolves a view model and follows its state
 * flow into a value held by the composition. When that state is dismissed it calls onClose;
 * otherwise it lays out a top bar, a body that SurveyDialogLambda kind 1 fills with SurveyContent,
 * and at most one dialog chosen by surveyDialogState. SurveyContent shows the survey_summary and
 * survey_question_1 texts, an option selector given selected and onSelectedUpdated, the
 * survey_open_question text, and an input given enteredText and onTextEntered whose keyboard
 * action wraps onDoneClicked. Both functions end by storing a lambda built from their own
 * arguments in scope.d.
 */
package app.survey;

import android.content.Context;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;
import androidx.compose.ui.platform.q0_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.t1_2;

import textinput.j0;

import com.talsaria.solbero.R;

import app.ui.layout.b1_2;
import app.ui.layout.c1_2;
import app.ui.layout.l1_2;

import app.flow2.n0_2;

import velnerix.flow.e0_2;

import app.flow.transform.j7_2;
import app.flow.transform.k2_2;
import app.flow.transform.k3_2;
import app.flow.transform.w2_2;

import java.util.Arrays;
import java.util.List;

import l0.f1_2;
import l0.n2_2;
import l0.s1_2;
import l0.s2_2;
import l0.v2_2;

import app.actions.n1_2;

import app.lambda.i0;

import app.recompose.a1_2;

public abstract class OnboardingSurveyDialog {

  /**
   * Built directly from d9 and x6 constructors, not through Koin, so it exists without a started
   * Koin application or a view-model store owner.
   */
  public static final OnboardingSurveyViewModel previewViewModel = new OnboardingSurveyViewModel(new d9.j_2(new d9.c_2()), new x6.m_2(), new x6.l_2());

  /**
   * changed carries the caller's flags. In changed1, bit value 1 marks onClose as defaulted, and
   * bit value 2 makes the view model come from Koin instead of the argument.
   */
  public static final void OnboardingSurveyScreen(lh.a_2 onClose, OnboardingSurveyViewModel viewModel, l0.k_2 composer, int changed, int changed1) {
    uc.a0_2.z(onClose, "onClose");
    l0.z_2 composerImpl = (l0.z_2) composer;
    composerImpl.W(1966635488);
    int dirty;
    // With changed1 bit 1 set, 6 is OR-ed in without consulting onClose. Otherwise, if the caller
    // left bits 1–3 of changed clear, composerImpl.g(onClose) chooses between 4 and 2.
    if ((changed1 & 1) != 0) {
      dirty = changed | 6;
    } else {
      if ((changed & 0xe) == 0) {
        dirty = changed | (composerImpl.g(onClose) ? 4 : 2);
      } else {
        dirty = changed;
      }
    }
    int viewModelDefault = changed1 & 2;
    OnboardingSurveyViewModel viewModel1;
    // Example: with changed = 0 and g(onClose) false, dirty = 2 and 0x12 & 0x5b = 18, so
    // composerImpl.x() decides whether to skip. With g true, dirty = 4 gives 0x14 & 0x5b = 16, and
    // the body runs.
    if (viewModelDefault == 2 && ((viewModelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.x()) {
      composerImpl.P();
      viewModel1 = viewModel;
    } else {
      composerImpl.R();
      he.e_2 empty = l0.j_2.w;
      OnboardingSurveyViewModel resolvedViewModel;
      // When changed bit 1 is set and composerImpl.w() is false, the argument is kept even if
      // viewModel was marked as defaulted.
      if ((changed & 1) != 0 && !composerImpl.w()) {
        composerImpl.P();
        resolvedViewModel = viewModel;
      } else {
        if (viewModelDefault != 0) {
          // Resolve the view model through Koin.
          composerImpl.V(1509148312);
          // Both lookups must succeed before anything is created. A missing store owner or a null
          // gl.a_2.b throws IllegalStateException with the quoted message.
          t1_2 storeOwner = p4.b_2.a(composerImpl);
          if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
          }
          pe.u_2 koin = gl.a_2.b;
          if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
          }
          pl.b_2 koinScope = ((ol.a_2) koin.w).d;
          composerImpl.V(-3686552);
          boolean invalid = composerImpl.e(null) | composerImpl.e(null);
          Object o = composerImpl.A();
          // A new view model is built only when invalid (the OR of two e(null) calls) is true or
          // A() returns the l0.j_2.w sentinel. The factory comes from v6.a_2.W with the store
          // owner, the class and koinScope, and the created object is passed to g0.
          if (invalid || o == empty) {
            th.c_2 modelClass = mh.y_2.a.b(OnboardingSurveyViewModel.class);
            p1_2 factory = v6.a_2.W(storeOwner, modelClass, null, null, null, koinScope);
            o = new g.d_2(storeOwner, factory).m(l1_2.r0(modelClass));
            composerImpl.g0(o);
          }
          composerImpl.q(false);
          uc.a0_2.y(o, "remember(qualifier, para\u2026).get(vmClazz.java)\n    }");
          k1_2 created = (k1_2) o;
          composerImpl.q(false);
          resolvedViewModel = (OnboardingSurveyViewModel) created;
        } else {
          resolvedViewModel = viewModel;
        }
      }
      composerImpl.r();
      // Read on every pass, although only the dialog index 4 branch passes it on, to
      // OpenSurveyLinkAction.
      Context context = (Context) composerImpl.k(q0_2.b);
      n0_2 stateFlow = resolvedViewModel.state;
      uc.a0_2.z(stateFlow, "<this>");
      composerImpl.V(743249048);
      androidx.lifecycle.z_2 lifecycleOwner = (androidx.lifecycle.z_2) composerImpl.k(q0_2.d);
      androidx.lifecycle.s_2 minActiveState = androidx.lifecycle.s_2.STARTED;
      dh.k_2 coroutineContext = dh.k_2.w;
      Object value = stateFlow.w.getValue();
      androidx.lifecycle.t_2 lifecycle = lifecycleOwner.getLifecycle();
      uc.a0_2.z(lifecycle, "lifecycle");
      composerImpl.V(1977777920);
      // The same four values serve as the effect keys below and as the producer's inputs.
      Object[] keys = {stateFlow, lifecycle, minActiveState, coroutineContext};
      n4.c_2 producer = new n4.c_2(lifecycle, minActiveState, coroutineContext, stateFlow, null);
      composerImpl.V(490154582);
      composerImpl.V(-492369756);
      Object o = composerImpl.A();
      // The holder is seeded from the flow's current value, so the dismissed check and the dialog
      // switch below have a state to read on the first pass.
      if (o == empty) {
        o = l0.a0_2.H(value, v2_2.a);
        composerImpl.g0(o);
      }
      composerImpl.q(false);
      f1_2 stateHolder = (f1_2) o;
      l0.a0_2.f(Arrays.copyOf(keys, 4), new n2_2(producer, stateHolder, null), composerImpl);
      composerImpl.q(false);
      composerImpl.q(false);
      composerImpl.q(false);
      // While dismissed is true, each pass calls onClose and emits no top bar, body or dialog.
      if (((OnboardingSurveyState) stateHolder.getValue()).dismissed) {
        onClose.invoke();
        viewModel1 = resolvedViewModel;
      } else {
        s0.b_2 topBar = th.a0_2.N(composerImpl, -841472233, new i0(15, resolvedViewModel, stateHolder));
        s2_2 state = stateHolder;
        // The body slot is SurveyDialogLambda kind 1. Its non-zero branch calls SurveyContent with
        // a modifier built from its padding argument, the state's options, enteredText and
        // selectedOption, and view-model callbacks.
        k3_2.a(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, th.a0_2.N(composerImpl, 1349808574, new SurveyDialogLambda(resolvedViewModel, state, 1)), composerImpl, 384, 12582912, 131067);
        // Show the dialog that matches the current survey dialog state.
        int dialogState = u.j_2.g(((OnboardingSurveyState) state.getValue()).surveyDialogState);
        // The value from u.j_2.g selects the dialog: 1 intro, 2 choice, 3 info, 4 survey link, 5
        // closing. Index 0 and any other index show nothing, but like every branch they still emit
        // their own V key followed by q(false).
        if (dialogState != 0) {
          if (dialogState != 1) {
            if (dialogState != 2) {
              if (dialogState != 3) {
                if (dialogState != 4) {
                  if (dialogState != 5) {
                    composerImpl.V(-135452446);
                    composerImpl.q(false);
                    viewModel1 = resolvedViewModel;
                  } else {
                    composerImpl.V(-135452580);
                    // The assignment inside the argument keeps viewModel1 set on this path as
                    // well.
                    SurveyDialogs.ClosingDialog(new i2.k_2(viewModel1 = resolvedViewModel, 16), composerImpl, 0);
                    composerImpl.q(false);
                  }
                } else {
                  viewModel1 = resolvedViewModel;
                  composerImpl.V(-135452981);
                  // The effect is keyed on the whole current state. OpenSurveyLinkAction opens the
                  // page and sets dismissed in the view model's mutableState; onClose itself is
                  // only reached through the dismissed check above.
                  l0.a0_2.e((OnboardingSurveyState) state.getValue(), new OpenSurveyLinkAction(context, viewModel1, null), composerImpl);
                  composerImpl.q(false);
                }
              } else {
                viewModel1 = resolvedViewModel;
                composerImpl.V(-135453136);
                SurveyDialogs.InfoDialog(new i2.k_2(viewModel1, 15), composerImpl, 0);
                composerImpl.q(false);
              }
            } else {
              viewModel1 = resolvedViewModel;
              composerImpl.V(-135453345);
              // Each dialog gets distinct i2.k_2 variants on the same view model, and the variant
              // number decides which view-model action each dialog argument triggers.
              SurveyDialogs.ChoiceDialog(new i2.k_2(viewModel1, 13), new i2.k_2(viewModel1, 14), composerImpl, 0);
              composerImpl.q(false);
            }
          } else {
            viewModel1 = resolvedViewModel;
            composerImpl.V(-135453565);
            SurveyDialogs.IntroDialog(new i2.k_2(viewModel1, 11), new i2.k_2(viewModel1, 12), composerImpl, 0);
            composerImpl.q(false);
          }
        } else {
          viewModel1 = resolvedViewModel;
          composerImpl.V(-135453625);
          composerImpl.q(false);
        }
      }
    }
    s1_2 scope = composerImpl.s();
    if (scope != null) {
      // Every path above assigns viewModel1, and k2_2 receives it together with the original
      // onClose, changed and changed1.
      scope.d = new k2_2(onClose, viewModel1, changed, changed1, 3);
    }
  }

  /**
   * changed packs three flag bits per parameter, starting at bit 1, and the shifts below use that
   * layout to forward the flags of selected, onSelectedUpdated, enteredText and onTextEntered.
   * changed1 bit 1 replaces modifier with x0.l_2.w.
   */
  public static final void SurveyContent(x0.o_2 modifier, List options, j0 enteredText, lh.k_2 onTextEntered, String selected, lh.k_2 onSelectedUpdated, lh.a_2 onDoneClicked, l0.k_2 composer, int changed, int changed1) {
    uc.a0_2.z(options, "options");
    uc.a0_2.z(enteredText, "enteredText");
    uc.a0_2.z(onTextEntered, "onTextEntered");
    uc.a0_2.z(selected, "selected");
    uc.a0_2.z(onSelectedUpdated, "onSelectedUpdated");
    uc.a0_2.z(onDoneClicked, "onDoneClicked");
    l0.z_2 composerImpl = (l0.z_2) composer;
    composerImpl.W(1103043485);
    x0.l_2 companion = x0.l_2.w;
    x0.o_2 modifier1;
    if ((changed1 & 1) != 0) {
      modifier1 = companion;
    } else {
      modifier1 = modifier;
    }
    x0.o_2 modifier3 = bk.a0_2.t1(modifier1, bk.a0_2.b1(composerImpl));
    composerImpl.V(-483455358);
    p1.i0 columnPolicy = y.z_2.a(y.l_2.c, x0.a_2.G, composerImpl);
    composerImpl.V(-1323940314);
    n2.b_2 density = (n2.b_2) composerImpl.k(g1_2.e);
    n2.j_2 layoutDirection = (n2.j_2) composerImpl.k(g1_2.k);
    l2_2 viewConfiguration = (l2_2) composerImpl.k(g1_2.p);
    r1.m_2.q.getClass();
    r1.k_2 constructor = r1.l_2.b;
    s0.b_2 content = androidx.compose.ui.layout.a_2.j(modifier3);
    // If composerImpl.a is not an l0.c_2, l0.a0_2.F() runs and throw null ends the method with a
    // NullPointerException.
    if (!(composerImpl.a instanceof l0.c_2)) {
      l0.a0_2.F();
      throw null;
    }
    composerImpl.Y();
    if (composerImpl.L) {
      composerImpl.l(constructor);
    } else {
      composerImpl.i0();
    }
    composerImpl.x = false;
    l0.a0_2.O(composerImpl, columnPolicy, r1.l_2.e);
    l0.a0_2.O(composerImpl, density, r1.l_2.d);
    l0.a0_2.O(composerImpl, layoutDirection, r1.l_2.f);
    n1_2.l(0, content, SurveySupport.applyViewConfiguration(composerImpl, viewConfiguration, r1.l_2.g, composerImpl), composerImpl, 2058660585);
    w1.e_2 summary = l1_2.v(R.string.survey_summary, composerImpl);
    // 16 is used for every outer padding in this column; only the first question's bottom padding
    // is 8.
    float padding = 16;
    j7_2.c(summary, th.a0_2.T0(companion, padding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);
    v6.a_2.g(null, 0L, 0f, 0.0f, composerImpl, 0, 15);
    j7_2.c(l1_2.v(R.string.survey_question_1, composerImpl), th.a0_2.W0(companion, padding, padding, padding, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262140);
    float itemSpacing = 1;
    // Bits 13–15 of changed (selected's group) move to bits 1–3, the first argument slot. Bits
    // 16–18 (onSelectedUpdated's group) move to bits 7–9, the third slot, and 0x36040 is fixed.
    // Example: changed = 0x2000 gives 0x2 | 0x36040 = 0x36042.
    u9.a_2.t(selected, options, onSelectedUpdated, null, itemSpacing, itemSpacing, composerImpl, changed >> 12 & 0xe | 0x36040 | changed >> 9 & 0x380, 8);
    j7_2.b(bk.a0_2.k1(R.string.survey_open_question, composerImpl), th.a0_2.T0(companion, padding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
    x0.o_2 textModifier = a1_2.h(a1_2.g(th.a0_2.X0(th.a0_2.V0(companion, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)), 120);
    c1_2 keyboardOptions = c1_2.a(false, 0, 7, 7);
    composerImpl.V(1157296644);
    boolean actionChanged = composerImpl.e(onDoneClicked);
    Object o = composerImpl.A();
    // The wrapper around onDoneClicked is rebuilt only when e(onDoneClicked) is true or A()
    // returns the sentinel; otherwise the stored one is reused.
    if (actionChanged || o == l0.j_2.w) {
      o = new e0_2(onDoneClicked, 2);
      composerImpl.g0(o);
    }
    composerImpl.q(false);
    lh.k_2 keyboardActions = (lh.k_2) o;
    b1_2 actions = new b1_2(keyboardActions, null, 62);
    // changed >> 6 moves enteredText's group (bits 7–9) to bits 1–3 via 0xe and onTextEntered's
    // group (bits 10–12) to bits 4–6 via 0x70. These match the first two argument slots, and 0x180
    // is fixed.
    int shifted = changed >> 6;
    w2_2.a(enteredText, onTextEntered, textModifier, false, false, null, null, null, null, null, false, null, keyboardOptions, actions, false, 0, 0, null, null, null, composerImpl, shifted & 0xe | 0x180 | shifted & 0x70, 0, 1036280);
    composerImpl.q(false);
    composerImpl.q(true);
    composerImpl.q(false);
    composerImpl.q(false);
    s1_2 scope = composerImpl.s();
    if (scope != null) {
      // The lambda captures modifier1, so a rerun gets the resolved modifier, along with changed
      // and changed1 as received.
      scope.d = new SurveyScreenLambda(modifier1, options, enteredText, onTextEntered, selected, onSelectedUpdated, onDoneClicked, changed, changed1);
    }
  }
}
