/*
 * Collects the preference keys for eight instruction screens and, on construction, launches
 * MarkInstructionsShown, which may mark all of them as shown in a PrefsStore. The keys are read
 * from string resources, so the given Context must be able to resolve every one of them. The key
 * list and the store are both assigned before the coroutine starts, because the coroutine reads
 * them through this instance.
 */
package app.background;

import android.content.Context;

import app.prefs.PrefsStore;

import app.flow.a0_2;
import app.flow.i0;

import com.talsaria.solbero.R;

import app.coroutines.context.f_2;

import java.util.List;

import uc.Intrinsics;

import wh.v1_2;

public final class InstructionsPresenter {
    /**
     * Holds eight resource-defined keys, in the order the array is filled below;
     * MarkInstructionsShown iterates this list.
     */
    public final List keys;
    public final PrefsStore prefs;

    public InstructionsPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The value from a0_2.f(i0.b) is only passed to v1_2.H below as the scope and is not kept
        // on the instance.
        f_2 scope = a0_2.f(i0.b);
        String[] strArr = new String[8];
        String string = context.getString(R.string.detail_instruction_pref_key);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ail_instruction_pref_key)");
        strArr[0] = string;
        String string2 = context.getString(R.string.detail_list_instruction_pref_key);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…ist_instruction_pref_key)");
        strArr[1] = string2;
        String string3 = context.getString(R.string.calculated_values_instructions_key);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…_values_instructions_key)");
        strArr[2] = string3;
        String string4 = context.getString(R.string.dietary_needs_instruction_key);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ry_needs_instruction_key)");
        strArr[3] = string4;
        String string5 = context.getString(R.string.pictures_instruction_key);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…pictures_instruction_key)");
        strArr[4] = string5;
        String string6 = context.getString(R.string.customize_measurement_instruction_key);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…surement_instruction_key)");
        strArr[5] = string6;
        String string7 = context.getString(R.string.archive_measurement_instruction_key);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri…surement_instruction_key)");
        strArr[6] = string7;
        String string8 = context.getString(R.string.home_fragment_instructions_key);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.stri…ragment_instructions_key)");
        strArr[7] = string8;
        // The eight-slot array is filled completely before it is converted, so the list always
        // holds all eight keys.
        this.keys = a0_2.O0(strArr);
        this.prefs = new PrefsStore(context);
        // The launch comes last, after keys and prefs are assigned, since the coroutine reads both
        // from this presenter; the returned value is not kept.
        v1_2.H(scope, null, 0, new MarkInstructionsShown(this, null), 3);
    }
}
