package app.transition;

import b.q.g_2;
import b.q.l;
import b.q.m;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set to the observer only once.
public class SingleLiveEvent<T> extends l<T>
{
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(g_2 owner, final m<? super T> observer)
    {
        super.e(owner, new m<T>()
        {
            @Override
            public void a(T t)
            {
                // compareAndSet clears the flag, so each pending value is forwarded once: with
                // several observers, only the first to run gets it.
                if(pending.compareAndSet(true, false))
                {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void k(T t)
    {
        // The flag is raised before super.k so the wrapped observers see the value as pending.
        pending.set(true);
        super.k(t);
    }
}
