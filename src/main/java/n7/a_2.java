/*
 * Abstract base that gives empty defaults for b() and c(), so subclasses override only the ones
 * they use.
 */
package n7;

public abstract class a_2 extends d_2 implements b_2
{
    @Override
    public void b() {}

    public void c() {}
}
