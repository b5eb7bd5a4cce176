/*
 * Holds resume state for SettingsViewModel.loadSettings. invokeSuspend stores the delivered value
 * in result, sets the top bit of label while keeping its lower bits, and calls loadSettings again
 * with this object, returning whatever that call returns.
 */
package app.height;

public final class LoadSettingsContinuation extends fh.c_2 {
    public SettingsViewModel L$0;
    public Object result;
    public int label;
    public final SettingsViewModel this$0;

    public LoadSettingsContinuation(SettingsViewModel viewModel, dh.e_2 completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.loadSettings(this);
    }
}
