package app.transition;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each value set to the observer only once.
public class SingleLiveEvent<T> extends MutableLiveData<T>
{
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer)
    {
        super.observe(owner, new Observer<T>()
        {
            @Override
            public void onChanged(T t)
            {
                // compareAndSet clears the flag, so each pending value is forwarded once: with
                // several observers, only the first to run gets it.
                if(pending.compareAndSet(true, false))
                {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t)
    {
        // The flag is raised before super.setValue so the wrapped observers see the value as pending.
        pending.set(true);
        super.setValue(t);
    }
}
