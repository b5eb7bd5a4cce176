/*
 * Supplies eighteen fixed composable bodies, for indexes 0 to 17, and each one calls a reminder UI
 * component with hard-coded sample schedules and fixed callbacks. invoke unboxes the composer and
 * the changed flags and hands them to Content, which switches on index. Every branch first returns
 * early when the composer allows it to skip, and then makes exactly one component call. An index
 * without an explicit case, which among the static instances is only 17, falls to the default
 * daily picker. The only state is the final index, so the static instances can be shared freely.
 */
package app.reminders3;

import com.talsaria.solbero.R;

import collections.EmptyList;
import collections.EmptySet;

import app.analytics.StringLoader;
import app.flow.LazyKt;
import app.flow.transform.IconComposable;
import app.flow.transform.NavigationItemComposable;
import app.ui.layout.ComposeReflectionUtils;

import graphics.ColorValue;
import graphics.SolidColor;

import icons.IntValueConverter;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vector.VerticalTo;

import java.util.Set;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MeasurementAligner;

import functions.Function2;

import base.FunctionBase;

import intrinsics.KotlinIntrinsics;

import dialogs.AlertDialogKt;

import core.Unit;

// Preview content for the reminder screens; the index selects which one is shown.
public final class ReminderContent
        extends FunctionBase
        implements Function2 {
    /**
     * Each static instance fixes one index; Screen17 has no case of its own in Content and renders
     * the default branch.
     */
    public static final ReminderContent Screen0 = new ReminderContent(0);
    public static final ReminderContent Screen1 = new ReminderContent(1);
    public static final ReminderContent Screen2 = new ReminderContent(2);
    public static final ReminderContent Screen3 = new ReminderContent(3);
    public static final ReminderContent Screen4 = new ReminderContent(4);
    public static final ReminderContent Screen5 = new ReminderContent(5);
    public static final ReminderContent Screen6 = new ReminderContent(6);
    public static final ReminderContent Screen7 = new ReminderContent(7);
    public static final ReminderContent Screen8 = new ReminderContent(8);
    public static final ReminderContent Screen9 = new ReminderContent(9);
    public static final ReminderContent Screen10 =
            new ReminderContent(10);
    public static final ReminderContent Screen11 =
            new ReminderContent(11);
    public static final ReminderContent Screen12 =
            new ReminderContent(12);
    public static final ReminderContent Screen13 =
            new ReminderContent(13);
    public static final ReminderContent Screen14 =
            new ReminderContent(14);
    public static final ReminderContent Screen15 =
            new ReminderContent(15);
    public static final ReminderContent Screen16 =
            new ReminderContent(16);
    public static final ReminderContent Screen17 =
            new ReminderContent(17);
    /**
     * Selects the branch in Content and is fixed at construction.
     */
    public final int index;

    public ReminderContent(int index) {
        super(2);
        this.index = index;
    }

    /**
     * Receives the composer and flags from invoke; each branch returns after its single component
     * call, so no code runs after the switch.
     */
    public final void Content(Composer composer, int changed) {
        // These boxed values are created once and reused below as set and list elements, for
        // example setOf(zero) and the set of three in case 13.
        Integer three = 3;
        Integer zero = 0;
        switch (this.index) {
            default: {
                // Every branch repeats this test: if the masked flags equal 2 and the composer is
                // skipping, the branch returns without emitting anything.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A daily reminder picker using DailySelectLambda; index 17 and any index the
                // switch does not list land here.
                ComposeReflectionUtils.reminderPicker(new DailyReminder(0L, 1, 12, 1), DailySelectLambda.INSTANCE, new StringLoader(), null, composer, 0x30, 8);
                return;
            }
            case 16: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A dialog whose content is the shared screen16Content; the dialog cases for 9, 7
                // and 5 differ only in which content lambda they pass.
                AlertDialogKt.AlertDialog(null, null, 0L, 0L, null, 0.0f, ReminderDialogContents.screen16Content, composer, 0x180000, 63);
                return;
            }
            case 15: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ReminderSelectLambda reminderSelectLambda = ReminderSelectLambda.INSTANCE;
                // A weekly reminder picker whose schedule holds the one-element set {0}, with
                // ReminderSelectLambda as its callback.
                ComposeReflectionUtils.reminderPicker(new WeeklyReminder(1, 12, 1, 0L, KotlinIntrinsics.setOf(zero)), reminderSelectLambda, new StringLoader(), null, composer, 0x38, 8);
                return;
            }
            case 14: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A dropdown given an empty list, which shows reminderDropdown with no schedules
                // at all.
                ComposeReflectionUtils.reminderDropdown(null, EmptyList.INSTANCE, RepeatLabelLambda.INSTANCE, RepeatValueLambda.INSTANCE, new StringLoader(), composer, 0xDB0, 1);
                return;
            }
            case 13: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A dropdown over three schedules in list order: weekly with {0}, weekly with {3},
                // and then one daily schedule.
                ComposeReflectionUtils.reminderDropdown(null, LazyKt.listOf(new ReminderSchedule[]{
                                new WeeklyReminder(1, 12, 1, 0L, KotlinIntrinsics.setOf(zero)), new WeeklyReminder(3, 16, 1, 0L, KotlinIntrinsics.setOf(three)),
                                new DailyReminder(0L, 2, 5, 56)}),
                        RepeatItemLambda.INSTANCE,
                        RepeatSelectLambda.INSTANCE, new StringLoader(), composer,
                        0xD80, 1);
                return;
            }
            case 12: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A selector called with the literals 6 and 2 and with DismissNoOpLambda as its
                // callback.
                ComposeReflectionUtils.reminderSelector(6, 2, composer, null, DismissNoOpLambda.INSTANCE);
                return;
            }
            case 11:
            {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The "add" icon is built once and cached.
                ImageVector imageVector;
                // addIcon is a static field on AlertDialogKt, so the first index-11 render fills
                // it and every later render from any instance reuses that vector.
                if (AlertDialogKt.addIcon != null) {
                    imageVector = AlertDialogKt.addIcon;
                } else {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int tb = VectorDefaults.TINT_BLEND_MODE;
                    SolidColor solidColor = new SolidColor(ColorValue.BLACK);
                    MeasurementAligner measurementAligner = new MeasurementAligner();
                    // The path traces a plus sign through (19,13), (13,13), (13,19), (11,19),
                    // (11,13), (5,13), (5,11), (11,11), (11,5), (13,5), (13,11), (19,11) and back
                    // to (19,13), giving arms 2 units thick that span 5 to 19 in the 24-unit
                    // viewport.
                    measurementAligner.moveTo(19.0f, 13.0f);
                    measurementAligner.relativeHorizontalTo(-6.0f);
                    measurementAligner.relativeVerticalTo(6.0f);
                    measurementAligner.relativeHorizontalTo(-2.0f);
                    measurementAligner.relativeVerticalTo(-6.0f);
                    measurementAligner.horizontalTo(5.0f);
                    measurementAligner.relativeVerticalTo(-2.0f);
                    measurementAligner.relativeHorizontalTo(6.0f);
                    // An absolute vertical move to y 5 is appended straight to the node list,
                    // taking the pen from (11,11) to (11,5).
                    measurementAligner.nodes.add(new VerticalTo(5.0f));
                    measurementAligner.relativeHorizontalTo(2.0f);
                    measurementAligner.relativeVerticalTo(6.0f);
                    measurementAligner.relativeHorizontalTo(6.0f);
                    measurementAligner.relativeVerticalTo(2.0f);
                    measurementAligner.close();
                    ImageVectorBuilder.addPath(builder, measurementAligner.nodes, solidColor);

                    // A single assignment stores the built vector and uses it, so the cache and
                    // this render hold the same instance.
                    AlertDialogKt.addIcon = (imageVector = builder.build());
                }
                // Draws the vector with "Add" as its description; case 10 passes null there
                // instead.
                IconComposable.Icon(imageVector, "Add", null, 0L, composer, 0x30,
                        12);
                return;
            }
            case 10: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The icon comes from IntValueConverter.getIcon() and has no description.
                IconComposable.Icon(IntValueConverter.getIcon(), null, null, 0L, composer, 0x30, 12);
                return;
            }
            case 9: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same dialog call, here with screen9Content.
                AlertDialogKt.AlertDialog(null, null, 0L, 0L, null, 0.0f, ReminderDialogContents.screen9Content, composer, 0x180000, 0x3F);
                return;
            }
            case 8: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A daily picker that differs from the default branch in its second literal (2
                // instead of 1) and in using ModelIgnorerLambda.
                ComposeReflectionUtils.reminderPicker(new DailyReminder(0L, 2, 12, 1), ModelIgnorerLambda.INSTANCE, new StringLoader(), null, composer, 0x30, 8);
                return;
            }
            case 7: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same dialog call, here with screen7Content.
                AlertDialogKt.AlertDialog(null, null, 0L, 0L, null, 0.0f, ReminderDialogContents.screen7Content, composer, 0x180000, 0x3F);
                return;
            }
            case 6: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A weekly picker whose days come as a list rather than a set, holding 0, 1, 3 and
                // 5, with ReminderEditIgnorer as its callback.
                ComposeReflectionUtils.reminderPicker(new WeeklyReminder(2, 12, 1, 0L, KotlinIntrinsics.listOf(new Integer[]{zero, 1, three, 5})), ReminderEditIgnorer.INSTANCE, new StringLoader(), null, composer, 0x38, 8);
                return;
            }
            case 5: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same dialog call, here with screen5Content.
                AlertDialogKt.AlertDialog(null, null, 0L, 0L, null, 0.0f, ReminderDialogContents.screen5Content, composer, 0x180000, 0x3F);
                return;
            }
            case 4: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Plain text from the reminders string resource, read through the composer, with
                // every styling argument left at its default.
                NavigationItemComposable.Text(LazyKt.stringResource(R.string.reminders, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                return;
            }
            case 3: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Set set = KotlinIntrinsics.setOf(zero);
                DailyReminder dailyReminder = new DailyReminder(0L, 1, 7, 30);
                StringLoader stringLoader = new StringLoader();
                // An edit dialog for a daily schedule with the set {0}, a VoidAction, and the
                // long-press and changed handlers, which only null-check their argument.
                ReminderComponents.reminderEditDialog(dailyReminder, set, VoidAction.INSTANCE, ItemLongPressHandler.INSTANCE, ItemChangedHandler.INSTANCE, null, stringLoader, composer, 0x6DB0, 32);
                return;
            }
            case 2: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Set set = KotlinIntrinsics.setOf(zero);
                WeeklyReminder weeklyReminder = new WeeklyReminder(1, 7, 30, 0L, KotlinIntrinsics.setOf(zero));
                StringLoader stringLoader = new StringLoader();
                // The weekly counterpart of case 3, using NoOpAction and the selected and dismiss
                // handlers.
                ReminderComponents.reminderEditDialog(weeklyReminder, set, NoOpAction.INSTANCE, ItemSelectedHandler.INSTANCE, ItemDismissHandler.INSTANCE, null, stringLoader, composer, 0x6DB8, 32);
                return;
            }
            case 1: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                IgnoreIntLambda ignoreIntLambda = IgnoreIntLambda.INSTANCE;
                // An interval picker started at 7 whose callback discards every int it receives.
                ReminderComponents.intervalPicker(7, ignoreIntLambda, null, composer, 0x36, 4);
                return;
            }
            case 0: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NoOpLambda noOpLambda = NoOpLambda.INSTANCE;
                // A day selector given an empty set, with NoOpLambda as its callback.
                ReminderComponents.daySelector(EmptySet.INSTANCE, noOpLambda, null, composer, 0x36, 4);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = ((Number)object2).intValue();
        switch (this.index) {
            default: {
                this.Content(composer, changed);
                break;
            }
            case 16: {
                this.Content(composer, changed);
                break;
            }
            case 15: {
                this.Content(composer, changed);
                break;
            }
            case 14: {
                this.Content(composer, changed);
                break;
            }
            case 13: {
                this.Content(composer, changed);
                break;
            }
            case 12: {
                this.Content(composer, changed);
                break;
            }
            case 11: {
                this.Content(composer, changed);
                break;
            }
            case 10: {
                this.Content(composer, changed);
                break;
            }
            case 9: {
                this.Content(composer, changed);
                break;
            }
            case 8: {
                this.Content(composer, changed);
                break;
            }
            case 7: {
                this.Content(composer, changed);
                break;
            }
            case 6: {
                this.Content(composer, changed);
                break;
            }
            case 5: {
                this.Content(composer, changed);
                break;
            }
            case 4: {
                this.Content(composer, changed);
                break;
            }
            case 3: {
                this.Content(composer, changed);
                break;
            }
            case 2: {
                this.Content(composer, changed);
                break;
            }
            case 1: {
                this.Content(composer, changed);
                break;
            }
            case 0: {
                this.Content(composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
