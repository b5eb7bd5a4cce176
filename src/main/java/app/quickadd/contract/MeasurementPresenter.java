package app.quickadd.contract;

import prompts.PromptListener;

/**
 * Presenter contract for quick add. It adds nothing beyond PromptListener.
 */
public interface MeasurementPresenter extends PromptListener {
}
