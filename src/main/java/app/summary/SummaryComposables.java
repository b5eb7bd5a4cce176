package app.summary;

/**
 * Five content blocks, each wrapped once at class load under its own fixed integer; the five
 * integers are all different.
 */
public abstract class SummaryComposables {

    public static final s0.b_2 summaryHeaderLambda = th.a0_2.O(SummarySectionLambdas.summaryHeaderContent, false, 892983243);

    public static final s0.b_2 summaryCardLambda = th.a0_2.O(SummaryCardLambdas.summaryCardContent, false, -1560450721);

    public static final s0.b_2 summaryChartLambda = th.a0_2.O(SummaryCardLambdas.summaryChartContent, false, -579495907);

    public static final s0.b_2 summaryFooterLambda = th.a0_2.O(SummarySectionLambdas.summaryFooterContent, false, 1855371545);

    public static final s0.b_2 summaryEmptyLambda = th.a0_2.O(SummarySectionLambdas.summaryEmptyContent, false, 198365304);
}
