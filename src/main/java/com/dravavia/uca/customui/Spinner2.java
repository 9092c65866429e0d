/*
 * Wraps AppCompatSpinner so that item selections reach a Spinner2-specific listener and not the
 * standard one. The constructor installs a single internal forwarder, and every selection event
 * passes through it. The forwarder drops an event whose position matches pendingSelection, which
 * lets setSelectionInternal change the selection quietly. It also drops events that arrive while
 * setAdapter is running.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public class Spinner2 extends AppCompatSpinner {

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }
    /**
     * Holds the index of a quiet selection whose event must be swallowed, or -1 when there is
     * none. Each forwarded or dropped event resets it to -1.
     */
    public int pendingSelection = -1;
    public boolean adapterAttached;

    public boolean notifyEnabled = true;



    public Spinner2.OnItemSelectedListener onItemSelectedSpinner2Listener;

    public Spinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the forwarder at construction, so getOnItemSelectedListener is never null when
        // setSelection(int) calls it.
        setOnItemSelectedListener(null);
    }

    // When notify is false, the selection event for this index is not passed on to the listener.
    public void setSelectionInternal(boolean notify, int index) {
        // Example: with setSelectionInternal(false, 3), pendingSelection becomes 3. The event for
        // position 3 then matches it, so the listener is skipped and the field returns to -1.
        if(!notify) {
            pendingSelection = index;
        }
        super.setSelection(index, false);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        notifyEnabled = true;
        // Cleared around super.setAdapter, so any selection event delivered during that call falls
        // to the else branch and is not forwarded.
        adapterAttached = false;
        super.setAdapter(adapter);
        adapterAttached = true;
    }

    public Spinner2.OnItemSelectedListener getOnItemSelectedSpinner2Listener(){
        return this.onItemSelectedSpinner2Listener;
    }

    // The given listener is ignored; selection events are forwarded to the Spinner2 listener instead.
    @Deprecated
    @Override
    public final void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (getOnItemSelectedSpinner2Listener() != null) {

                    // An event is forwarded only when an adapter is attached, notifications are
                    // enabled and the position is not the pending quiet one. Otherwise it is
                    // dropped, and both flags are reset.
                    if (adapterAttached && notifyEnabled && (adapterAttached == true && pendingSelection != position)) {
                        pendingSelection = -1;
                        getOnItemSelectedSpinner2Listener().onItemSelected(parent, view, position, id);
                    } else {
                        notifyEnabled = true;
                        pendingSelection = -1;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void setOnItemSelectedSpinner2Listener(Spinner2.OnItemSelectedListener newListener){
        this.onItemSelectedSpinner2Listener = newListener;
    }

    // Selecting the current position again still notifies the listener.
    @Deprecated
    @Override
    public void setSelection(int position) {
        // Clearing the pending index first means a quiet selection still waiting cannot swallow
        // this explicit one.
        pendingSelection = -1;
        boolean sameAsCurrent = (position == getSelectedItemPosition());
        super.setSelection(position);
        // When the position is unchanged, this calls the forwarder directly. Example: with item 2
        // selected, setSelection(2) sets sameAsCurrent to true, and since pendingSelection is -1
        // and not 2, the listener gets position 2.
        if (sameAsCurrent) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Deprecated
    @Override
    public void setSelection(int position, boolean animate) {
        // Also clears any pending quiet selection, so the event from this call is forwarded
        // normally.
        pendingSelection = -1;
        super.setSelection(position, animate);
    }
}
