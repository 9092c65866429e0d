/*
 * Observer that copies each posted sequence list into the fragment's adapter and picks the content
 * state: NORMAL for a non-empty list and NONE for an empty one. Updates are ignored until the
 * fragment's viewReady flag is set.
 */
package app.alarm.sequence;

import androidx.lifecycle.Observer;

import app.settings.model.ArraySetting;

import java.util.List;

public class SequenceListObserver implements Observer<List<ArraySetting>> {

    public final AlarmTypesSequenceFragment fragment;

    public SequenceListObserver(AlarmTypesSequenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ArraySetting> sequences) {
        if (this.fragment.viewReady) {
            this.fragment.adapter.replaceItems(sequences);

            this.fragment.setContentState(sequences != null
                    && sequences.size() > 0 ?
                    AlarmTypesSequenceFragment.ContentState.NORMAL
                    : AlarmTypesSequenceFragment.ContentState.NONE);
        }
    }
}
