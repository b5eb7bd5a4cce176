/*
 * When resumed, stores the result, sets bit 31 of label, making it negative, and calls
 * collector.emit again with null and itself.
 */
package app.survey;

public final class SurveyStateEmitContinuation extends fh.c_2 {
  public Object result;
  public int label;
  public final f0.p_2 collector;

  public SurveyStateEmitContinuation(f0.p_2 collector, dh.e_2 completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return collector.emit(null, this);
  }
}
