/*
 * Holds resume state for SettingsViewModel.saveSettings. invokeSuspend stores the delivered value
 * in result, sets the top bit of label while keeping its lower bits, and calls saveSettings again
 * with this object, returning whatever that call returns.
 */
package app.height;

public final class SaveSettingsContinuation extends fh.c_2 {
    public SettingsViewModel L$0;
    public Object result;
    public int label;
    public final SettingsViewModel this$0;

    public SaveSettingsContinuation(SettingsViewModel viewModel, dh.e_2 completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.saveSettings(this);
    }
}
