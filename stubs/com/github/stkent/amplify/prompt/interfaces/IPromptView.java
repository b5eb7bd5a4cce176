// Stand-in for the Amplify review-prompt library (com.github.stkent.amplify), not the real library: it never prompts.
package com.github.stkent.amplify.prompt.interfaces;

public interface IPromptView {}
