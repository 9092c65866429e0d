package app.customerselect;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Passes the first entry of the loaded list that matches the filter to the fragment.
 */
public final class DistrictSelectionObserver implements Observer {
    public final DevicesFragment $fragment;

    public DistrictSelectionObserver(DevicesFragment devicesFragment) {
        this.$fragment = devicesFragment;
    }

    @Override
    public final void onChanged(Object districts) {
        DevicesFragment devicesFragment = this.$fragment;
        List list = (List) districts;
        // Only the first district accepted by DistrictFilter reaches DistrictSelector. An empty
        // list or no match does nothing.
        list.stream().filter(new LanguageMatcher(devicesFragment)).findFirst().ifPresent(new LanguageConsumer(devicesFragment));
    }
}
