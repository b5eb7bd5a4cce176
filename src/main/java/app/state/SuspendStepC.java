/*
 * Holds the suspended state of SaveFlow.process between resumptions. invokeSuspend stores the
 * result, marks index, and re-enters process with four null arguments and itself. Values carried
 * across suspensions live in the fields here, including four x_2 references.
 */
package app.state;

import app.request.Request;

import mh.x_2;

/**
 * Continuation step C.
 */
public final class SuspendStepC extends fh.c_2 {
    /** The class that generated the continuation. */
    public final SaveFlow owner;

    public Object result;
    public int index;
    public Object cursor;
    public SaveFlow owner2;
    public Object prefs;
    public Request source;

    /**
     * These four x_2 holders are kept as separate fields so each reference survives a suspension
     * alongside prefs and source.
     */
    public x_2 firstRef;
    public x_2 secondRef;
    public x_2 thirdRef;
    public x_2 fourthRef;

    public SuspendStepC(SaveFlow owner, dh.e_2 e) {
        super(e);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is OR-ed in while lower bits stay intact. For example, 2 becomes -2147483646.
        this.index |= Integer.MIN_VALUE;
        return SaveFlow.process(this.owner, null, null, null, null, this);
    }
}
