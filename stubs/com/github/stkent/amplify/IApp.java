// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify;

/** Handed to feedback collectors; the stand-in gives no members. */
public interface IApp {}
